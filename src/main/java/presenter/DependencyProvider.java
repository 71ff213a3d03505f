/*
 * Adapts a UriDependencies source into a javax.inject Provider, where each get() call asks the
 * source for its environment and rejects a null result.
 */
package presenter;

import analytics.Analytics;


import app.di5.UriDependencies;

import javax.inject.Provider;
import java.util.Objects;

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
    Analytics environment = source.getEnvironment();
    // A null environment throws NullPointerException here instead of reaching the caller.
    Objects.requireNonNull(environment);
    return environment;
  }
}
