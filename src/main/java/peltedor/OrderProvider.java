/*
 * Supplies the AnalyticsTracker from ServiceLocator.analytics on each get call. A null tracker
 * throws NullPointerException rather than reaching the caller.
 */
package peltedor;

import app.di4.ServiceLocator;
import app.orders3.AnalyticsTracker;
import javax.inject.Provider;
import java.util.Objects;

public final class OrderProvider implements Provider {
  public final ServiceLocator component;

  public OrderProvider(ServiceLocator component) {
    this.component = component;
  }

  @Override
  public Object get() {
    AnalyticsTracker instance = component.analytics();
    Objects.requireNonNull(instance);
    return instance;
  }
}
