package app.gateway;

import app.collect.OrderQueue;
import javax.inject.Provider;
import app.di5.SystemDependencies;
import java.util.Objects;

/**
 * Supplies the OrderQueue returned by component.getScheduler(), asking the component again on
 * every get.
 */
public final class OrderQueueProvider implements Provider {
  public final SystemDependencies component;

  public OrderQueueProvider(SystemDependencies component) {
    super();
    this.component = component;
  }

  @Override
  public final Object get() {
    OrderQueue instance = component.getScheduler();
    // The result goes through checkNotNull before it is handed out.
    Objects.requireNonNull(instance);
    return instance;
  }
}
