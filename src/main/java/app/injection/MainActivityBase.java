/*
 * Base activity with the same setup as the developer variant. The no-arg constructor registers a
 * MainActivityInjector, generatedComponent lazily creates the Hilt ActivityComponentManager under
 * componentLock, and the default ViewModel factory is wrapped by Hilt's activity factory.
 */
package app.injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class MainActivityBase extends AppCompatActivity
    implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public MainActivityBase() {
    addOnContextAvailableListener(new MainActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked null check avoids locking once the manager exists. The second check inside the
    // lock stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
