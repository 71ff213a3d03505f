/*
 * Provider whose get returns the UserAccountManager from AppDependencies.getHttpClient and throws
 * NullPointerException when that call yields null.
 */
package valnevan;

import auth.UserAccountManager;
import app.di5.AppDependencies;
import javax.inject.Provider;
import java.util.Objects;

public final class AccountManagerProvider implements Provider {
  public final AppDependencies source;

  public AccountManagerProvider(AppDependencies source) {
    this.source = source;  }

  @Override
  public Object get() {
    UserAccountManager instance = this.source.getHttpClient();
    Objects.requireNonNull(instance);
    return instance;
  }
}
