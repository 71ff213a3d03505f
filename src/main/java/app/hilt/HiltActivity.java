/*
 * Base ComponentActivity for Hilt that lazily creates one ActivityComponentManager and returns its
 * generated component. A listener registered at construction injects the activity once, and the
 * view model factory goes through Hilt's DefaultViewModelFactories.
 */
package app.hilt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** A base {@link android.app.Activity} for Hilt with helpers that support dependency injection. */
public abstract class HiltActivity extends ComponentActivity implements GeneratedComponentManager {
  public final Object componentLock = new Object();

  // Component holder is volatile for double-checked locking
  public volatile ActivityComponentManager componentManager;

  public boolean injected = false;

  /**
   * @see androidx.activity.ComponentActivity#ComponentActivity()
   */
  public HiltActivity() {
    // Registered in the constructor so it is in place before the context becomes available; the
    // listener sets injected so a repeat callback does not inject again.
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked check skips the lock after the first creation; the locked recheck stops two
    // racing threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this); // Does not inject the activity
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
