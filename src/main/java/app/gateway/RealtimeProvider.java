package app.gateway;

import app.collections.FlowableBridge;
import java.util.Set;
import javax.inject.Provider;
import app.di5.SystemDependencies;
import java.util.Objects;

/**
 * Supplies the TGS connection's handler set returned by component.getDisposables(), asking again on every get.
 */
public final class RealtimeProvider implements Provider {
  public final SystemDependencies component;

  public RealtimeProvider(SystemDependencies component) {
    super();
    this.component = component;
  }

  @Override
  public final Object get() {
    Set<FlowableBridge> instance = component.getDisposables();
    // The result goes through checkNotNull before it is handed out.
    Objects.requireNonNull(instance);
    return instance;
  }
}
