/*
 * Provider whose get returns the Analytics instance from UriDependencies.getEnvironment and throws
 * NullPointerException if that instance is null.
 */
package app.selects;

import analytics.Analytics;
import app.di5.UriDependencies;
import javax.inject.Provider;
import java.util.Objects;

public final class ScreenModelProvider implements Provider {
  public final UriDependencies source;

  public ScreenModelProvider(UriDependencies source) {
    this.source = source;  }

  @Override
  public Object get() {
    Analytics instance = this.source.getEnvironment();
    Objects.requireNonNull(instance);
    return instance;
  }
}
