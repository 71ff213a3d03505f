package app.selects;

import analytics.Analytics;
import app.di5.UriDependencies;
import checks.Preconditions;
import inject.Provider;

public final class ScreenModelProvider implements Provider {
  public final UriDependencies source;

  public ScreenModelProvider(UriDependencies source) {
    this.source = source;  }

  /**
   * Reads the environment from source on every call; this provider caches nothing.
   */
  @Override
  public Object get() {
    Analytics instance = this.source.getEnvironment();
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
