package valnevan;

import auth.CssAccountManager;
import app.di5.AppDependencies;
import checks.Preconditions;
import inject.Provider;

public final class AccountManagerProvider implements Provider {
  public final AppDependencies source;

  public AccountManagerProvider(AppDependencies source) {
    this.source = source;  }

  /**
   * Looks up the value on each call; nothing is cached between calls.
   */
  @Override
  public Object get() {
    CssAccountManager instance = this.source.getHttpClient();
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
