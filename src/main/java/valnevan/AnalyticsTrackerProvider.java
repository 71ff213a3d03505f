/*
 * Provider whose get fetches the AnalyticsTracker from ServiceLocator.analytics on every call and
 * throws NullPointerException instead of returning null.
 */
package valnevan;

import app.di4.ServiceLocator;
import app.orders3.AnalyticsTracker;
import javax.inject.Provider;
import java.util.Objects;

public final class AnalyticsTrackerProvider implements Provider {
  public final ServiceLocator source;

  public AnalyticsTrackerProvider(ServiceLocator source) {
    this.source = source;  }

  @Override
  public Object get() {
    AnalyticsTracker instance = this.source.analytics();
    Objects.requireNonNull(instance);
    return instance;
  }
}
