package peltedor;

import app.di5.AppDependencies;
import auth.CssAccountManager;
import inject.Provider;
import checks.Preconditions;

public final class SubscriptionProvider implements Provider {
  public final AppDependencies component;

  public SubscriptionProvider(AppDependencies component) {
    this.component = component;
  }

  @Override
  public Object get() {
    CssAccountManager instance = component.getHttpClient();
    // A null CssAccountManager from getHttpClient is rejected here rather than returned to
    // callers.
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
