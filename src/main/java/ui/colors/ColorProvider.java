/*
 * Dagger factory that hands out the environment from the injected dependencies, throwing
 * NullPointerException rather than returning null when that is absent.
 */
package ui.colors;

import analytics.Analytics;


import app.di5.UriDependencies;

import dagger.internal.Factory;
import java.util.Objects;

public final class ColorProvider implements Factory {
  public final UriDependencies dependencies;
  
  public ColorProvider(UriDependencies paramUriDependencies) {
    this.dependencies = paramUriDependencies;
  }
  
  public final Object get() {
    Analytics analytics = this.dependencies.getEnvironment();
    Objects.requireNonNull(analytics);
    return analytics;
  }
}
