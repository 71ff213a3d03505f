package app.gateway;

import app.di.Provider;
import app.di5.SystemDependencies;
import app.util.Preconditions;
import device.UniqueDeviceIdManager;

/**
 * Supplies the UniqueDeviceIdManager returned by component.getAuthSession(), asking again on every
 * get.
 */
public final class HubProvider implements Provider {
  public final SystemDependencies component;

  public HubProvider(SystemDependencies component) {
    super();
    this.component = component;
  }

  @Override
  public final Object get() {
    UniqueDeviceIdManager instance = component.getAuthSession();
    // The result goes through checkNotNull before it is handed out.
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
