package app.menu3;

import android.content.Context;

public final class MenuInjectionListener implements e.b_2 {
        public final InjectableMenuActivity activity;

        public MenuInjectionListener(InjectableMenuActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void a(Context context) {
            // The flag lives on the activity, so a repeated callback does not inject a second
            // time.
            if (!activity.injected) {
                activity.injected = true;
                ((MenuComponent) activity.h()).injectMenu();
            }
        }
    }
