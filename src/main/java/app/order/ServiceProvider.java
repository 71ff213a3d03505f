/*
 * Hands out the AnalyticsTracker that the service locator's analytics getter returns, and throws
 * NullPointerException instead of returning null.
 */
package app.order;

import java.util.Objects;

public final class ServiceProvider implements javax.inject.Provider {
  public final app.di4.ServiceLocator service;

  public ServiceProvider(app.di4.ServiceLocator service) {
    this.service = service;
  }

  @Override
  public final app.orders3.AnalyticsTracker get() {
    app.orders3.AnalyticsTracker provided = service.analytics();
    Objects.requireNonNull(provided);
    return provided;
  }
}
