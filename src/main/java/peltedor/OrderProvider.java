package peltedor;

import app.di4.ServiceLocator;
import app.orders3.AnalyticsTracker;
import inject.Provider;
import checks.Preconditions;

public final class OrderProvider implements Provider {
  public final ServiceLocator component;

  public OrderProvider(ServiceLocator component) {
    this.component = component;
  }

  @Override
  public Object get() {
    AnalyticsTracker instance = component.analytics();
    // A null AnalyticsTracker from analytics() is rejected here rather than returned.
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
