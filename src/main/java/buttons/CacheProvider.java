/*
 * Supplies the Analytics instance returned by the dependencies' getEnvironment call, throwing a
 * NullPointerException when that call returns null.
 */
package buttons;

import analytics.Analytics;

import app.di5.UriDependencies;

import javax.inject.Provider;
import java.util.Objects;


public final class CacheProvider implements Provider {
  public final UriDependencies provider;

  public CacheProvider(UriDependencies provider) {
    this.provider = provider;
  }

  @Override public final Object get() {
    Analytics analytics = provider.getEnvironment();
    Objects.requireNonNull(analytics);
    return analytics;
  }
}
