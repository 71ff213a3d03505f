package presenter;

import analytics.Analytics;

import checks.Preconditions;

import app.di5.UriDependencies;

import inject.Provider;

/**
 * Provides the value of {@link UriDependencies#getEnvironment()}, checked for null.
 */
public final class DependencyProvider implements Provider<Object> {
  public final UriDependencies source;

  public DependencyProvider(UriDependencies source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    // Read from source on every get(). The value is not cached.
    Analytics environment = source.getEnvironment();
    // A null environment is rejected here rather than returned.
    Preconditions.checkNotNull(environment);
    return environment;
  }
}
