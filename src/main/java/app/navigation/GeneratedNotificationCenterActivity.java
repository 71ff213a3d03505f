/*
 * Hilt base activity for NotificationCenterActivity. At construction it registers an
 * InjectionListener, so injection happens once a context becomes available. It builds its
 * ActivityComponentManager lazily and routes the default ViewModel factory through Hilt.
 */
package app.navigation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class GeneratedNotificationCenterActivity extends ComponentActivity implements
    dagger.hilt.internal.GeneratedComponentManager {

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object lock = new Object();

  public boolean injected = false;

  public GeneratedNotificationCenterActivity() {
    addOnContextAvailableListener(
        new InjectionListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock ensures only one is created.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so injected ViewModels get their dependencies.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
