package app.gateway;

import app.di.Provider;
import app.di5.SystemDependencies;
import app.util.Preconditions;

import java.time.Clock;

/**
 * Supplies the Clock from the component, with no caching, so each get asks again.
 */
public final class ClockProvider implements Provider {
  public final SystemDependencies component;

  public ClockProvider(SystemDependencies component) {
    super();
    this.component = component;
  }

  @Override
  public final Object get() {
    Clock instance = component.getClock();
    // The result goes through checkNotNull before it is handed out.
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
