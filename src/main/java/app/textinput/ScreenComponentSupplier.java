/*
 * javax.inject Provider that returns the Analytics from UriDependencies.getEnvironment. It asks
 * again on every get and throws NullPointerException if that getter returns null.
 */
package app.textinput;

import analytics.Analytics;

import app.di5.UriDependencies;


import javax.inject.Provider;
import java.util.Objects;

public final class ScreenComponentSupplier implements Provider {
  public final UriDependencies provider;

  public ScreenComponentSupplier(UriDependencies provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Analytics analytics = provider.getEnvironment();
    Objects.requireNonNull(analytics);
    return analytics;
  }
}
