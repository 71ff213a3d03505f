/*
 * Base activity that lazily creates one ActivityComponentManager and, from its instance
 * initializer, registers a MenuInjectionListener that injects once when a context becomes
 * available. Its view model factory wraps the default one through Hilt's activity factory.
 */
package app.menu3;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableMenuActivity extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();

    /**
     * Shared with MenuInjectionListener, which sets it before injecting so injection runs only
     * once.
     */
    public boolean injected = false;
    {
        // Injection runs as soon as a context is available.
        addOnContextAvailableListener(new MenuInjectionListener(this));
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock ensure that only one manager is created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
