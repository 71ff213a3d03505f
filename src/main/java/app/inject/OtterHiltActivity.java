package app.inject;

import com.zaldavan.otter.mobile.OtterApp;

import appcontext.AppContext;
import app.codec.AwaitUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import core.CoreModule;
import dispatch.DispatchModule;
import features.FeatureFlags;
import modules.ApplicationContextModule;
import multidex.MultiDexApplication;
import padding.PaddingKt;
import platform.PlatformModule;
import torverix.DayOfWeek;
import session.Session3;
import app.support2.CompositeHelper;
import app.ui.util.CommonUtils;

/**
 * The Application base class. It builds the application component on demand and injects the app
 * once in onCreate().
 */
public abstract class OtterHiltActivity extends MultiDexApplication implements GeneratedComponentManager {
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
    // Arguments must follow OtterAppComponent's parameter order. AppContext appears four times and
    // Session3 and DayOfWeek twice each, so swapping two of them still compiles.
    public final OtterAppComponent a() {
      ApplicationContextModule activityModule = new ApplicationContextModule(OtterHiltActivity.this);
      DayOfWeek dayOfWeek = new DayOfWeek(0);
      FeatureFlags featureFlags = new FeatureFlags();
      Session3 session2 = new Session3(0);
      AppContext appContext = new AppContext();
      CoreModule coreModule = new CoreModule();
      CommonUtils commonUtils = new CommonUtils();
      AppContext appContext2 = new AppContext();
      PlatformModule platformModule = new PlatformModule();
      Session3 session22 = new Session3(0);
      AppContext appContext3 = new AppContext();
      AppContext appContext4 = new AppContext();
      DispatchModule dispatchModule = new DispatchModule(2);
      AwaitUtils awaitUtils = new AwaitUtils();
      com.google.gson.internal.b_2 gsonModule = new com.google.gson.internal.b_2();
      PaddingKt paddingKt = new PaddingKt();
      DayOfWeek dayOfWeek2 = new DayOfWeek(0);
      CompositeHelper compositeHelper = new CompositeHelper();
      return new OtterAppComponent(activityModule, dayOfWeek, featureFlags, session2, appContext, coreModule, commonUtils, appContext2, platformModule, session22, appContext3, appContext4, dispatchModule, awaitUtils, gsonModule, paddingKt, dayOfWeek2, compositeHelper);
    }
  });
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.h();
  }

  @Override
  public void onCreate() {
    // The flag is set before injecting, so a second onCreate() on the same instance never injects
    // again.
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).inject(((OtterApp) this));
    }
    // Injection comes first, so fields are set before the superclass's onCreate() runs.
    super.onCreate();
  }
}
