package app.developer.checkboxes;

import analytics.Analytics;
import app.di5.UriDependencies;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the checkbox demo's DeveloperFactory with the Analytics of the activity's dependencies,
 * as the other demo screens' providers do.
 */
public final class ComponentSupplier implements Provider {
  public final UriDependencies source;

  public ComponentSupplier(UriDependencies source) {
    this.source = source;
  }

  @Override
  public Object get() {
    Analytics analytics = source.getEnvironment();
    Preconditions.checkNotNullFromComponent(analytics);
    return analytics;
  }
}
