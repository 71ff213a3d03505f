/*
 * Application base that creates the application component lazily through
 * ApplicationComponentManager. It injects the app into that component once, in onCreate(), before
 * super.onCreate() runs.
 */
package app.inject;

import com.zaldavan.otter.mobile.OtterApp;

import androidx.multidex.MultiDexApplication;

import app.facilities.store.ContextHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class OtterHiltActivity extends MultiDexApplication implements GeneratedComponentManager {
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
    // The application context module is the component's only module instance: the other modules
    // (app/di*, appmodule, app/cysadex/callbacks, app/network2) provide statically.
    @Override
    public final OtterAppComponent get() {
      ContextHolder activityModule = new ContextHolder(OtterHiltActivity.this);
      return new OtterAppComponent(activityModule);
    }
  });
  /**
   * Guards against a second injection if onCreate() runs again on the same instance.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The cast to OtterApp requires the running application to be an OtterApp, or this throws
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).inject(((OtterApp) this));
    }
    super.onCreate();
  }
}
