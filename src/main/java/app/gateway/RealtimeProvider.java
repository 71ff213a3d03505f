package app.gateway;

import app.collect.RealtimeSource;
import app.di.Provider;
import app.di5.SystemDependencies;
import app.util.Preconditions;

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
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
