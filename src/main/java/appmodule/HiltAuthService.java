/*
 * Hilt base for the auth service: it builds its dependency component lazily and injects the
 * service once, before the base onCreate runs. generatedComponent uses double-checked locking on
 * the volatile field, so concurrent callers share one ServiceComponentManager.
 */
package appmodule;

import com.zaldavan.internal.android.auth.CSSAuthService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltAuthService extends CSSAuthService implements GeneratedComponentManager {
  public volatile ServiceComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    if (!this.injected) {
      // The flag is set before injecting, so a repeated onCreate does not inject a second time.
      this.injected = true;
      ((AuthInjector) generatedComponent()).injectCSSAuthService((com.zaldavan.otter.mobile.auth.CSSAuthService) this);
    }
    super.onCreate();
  }
}
