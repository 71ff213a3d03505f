package valnevan;

import app.di4.ServiceLocator;
import app.orders3.AnalyticsTracker;
import checks.Preconditions;
import inject.Provider;

public final class AnalyticsTrackerProvider implements Provider {
  public final ServiceLocator source;

  public AnalyticsTrackerProvider(ServiceLocator source) {
    this.source = source;  }

  /**
   * Each get() asks the locator again; the provider holds only the locator.
   */
  @Override
  public Object get() {
    AnalyticsTracker instance = this.source.analytics();
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
