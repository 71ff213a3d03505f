package peltedor;

import app.di5.AppDependencies;
import auth.UserAccountManager;
import javax.inject.Provider;
import java.util.Objects;

public final class SubscriptionProvider implements Provider {
  public final AppDependencies component;

  public SubscriptionProvider(AppDependencies component) {
    this.component = component;
  }

  @Override
  public Object get() {
    UserAccountManager instance = component.getHttpClient();
    // A null UserAccountManager from getHttpClient is rejected here rather than returned to
    // callers.
    Objects.requireNonNull(instance);
    return instance;
  }
}
