/*
 * Base activity that sets up Hilt injection: each constructor registers a
 * DeveloperActivityInjector, which injects once the context becomes available. generatedComponent
 * creates the ActivityComponentManager lazily, and the default ViewModel factory is wrapped by
 * Hilt's activity factory.
 */
package app.injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class DeveloperActivityBase extends AppCompatActivity
    implements GeneratedComponentManager {
  /**
   * Volatile so that a manager published inside the lock is visible to threads that take the
   * unlocked fast path in generatedComponent.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set only by the injector, which uses it to avoid injecting twice.
   */
  public boolean injected = false;

  public DeveloperActivityBase() {
    addOnContextAvailableListener(new DeveloperActivityInjector(this));
  }

  public DeveloperActivityBase(int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(new DeveloperActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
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
