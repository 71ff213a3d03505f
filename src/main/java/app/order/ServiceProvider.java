package app.order;

public final class ServiceProvider implements inject.Provider {
  public final app.di4.ServiceLocator service;

  public ServiceProvider(app.di4.ServiceLocator service) {
    this.service = service;
  }

  /**
   * Every get() fetches the tracker from the service locator again; no instance is kept here.
   */
  @Override
  public final app.orders3.AnalyticsTracker get() {
    app.orders3.AnalyticsTracker provided = service.analytics();
    checks.Preconditions.checkNotNull(provided);
    return provided;
  }
}
