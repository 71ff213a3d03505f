/*
 * Hands out the UserAccountManager that the bootstrap dependencies return from getHttpClient, and
 * throws NullPointerException instead of returning null.
 */
package app.order;

import java.util.Objects;

public final class SessionProvider implements javax.inject.Provider {
  public final deps.BootstrapDeps source;

  public SessionProvider(deps.BootstrapDeps source) {
    this.source = source;
  }

  @Override
  public final auth.UserAccountManager get() {
    auth.UserAccountManager provided = source.getHttpClient();
    Objects.requireNonNull(provided);
    return provided;
  }
}
