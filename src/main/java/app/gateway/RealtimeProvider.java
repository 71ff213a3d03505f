package app.gateway;

import app.collect.RealtimeSource;
import javax.inject.Provider;
import app.di5.SystemDependencies;
import java.util.Objects;

/**
 * Supplies the RealtimeSource returned by component.getDisposables(), asking again on every get.
 */
public final class RealtimeProvider implements Provider {
  public final SystemDependencies component;

  public RealtimeProvider(SystemDependencies component) {
    super();
    this.component = component;
  }

  @Override
  public final Object get() {
    RealtimeSource instance = component.getDisposables();
    // The result goes through checkNotNull before it is handed out.
    Objects.requireNonNull(instance);
    return instance;
  }
}
