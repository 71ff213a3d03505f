/*
 * Context-available callback that injects its activity once. It sets the activity's injected flag
 * first, then casts the activity's generated component to MenuComponent and calls injectMenu.
 */
package app.menu3;

import android.content.Context;

public final class MenuInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
        public final InjectableMenuActivity activity;

        public MenuInjectionListener(InjectableMenuActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onContextAvailable(Context context) {
            if (!activity.injected) {
                activity.injected = true;
                ((MenuComponent) activity.generatedComponent()).injectMenu();
            }
        }
    }
