/*
 * Supplies the java.time.Clock from component.getClock(), fetched anew on each get() call, and
 * throws NullPointerException rather than handing out a null clock.
 */
package app.gateway;

import javax.inject.Provider;
import app.di5.SystemDependencies;

import java.time.Clock;
import java.util.Objects;

public final class ClockProvider implements Provider {
  public final SystemDependencies component;

  public ClockProvider(SystemDependencies component) {
    super();
    this.component = component;
  }

  @Override
  public final Object get() {
    Clock instance = component.getClock();
    Objects.requireNonNull(instance);
    return instance;
  }
}
