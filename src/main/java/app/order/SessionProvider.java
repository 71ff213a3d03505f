package app.order;

public final class SessionProvider implements inject.Provider {
  public final app.di5.AppDependencies source;

  public SessionProvider(app.di5.AppDependencies source) {
    this.source = source;
  }

  /**
   * Nothing is cached here; each call asks the dependencies again and null-checks the result.
   */
  @Override
  public final auth.UserAccountManager get() {
    auth.UserAccountManager provided = source.getHttpClient();
    checks.Preconditions.checkNotNull(provided);
    return provided;
  }
}
