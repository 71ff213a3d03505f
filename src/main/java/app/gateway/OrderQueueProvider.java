package app.gateway;

import auth.UserAccountManager;
import javax.inject.Provider;
import app.di5.SystemDependencies;
import java.util.Objects;

/**
 * Supplies the account manager returned by component.getScheduler(), asking the component again on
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
    UserAccountManager instance = component.getScheduler();
    // The result goes through checkNotNull before it is handed out.
    Objects.requireNonNull(instance);
    return instance;
  }
}
