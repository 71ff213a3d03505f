/*
 * Supplies the UniqueDeviceIdManager returned by component.getAuthSession(), fetching it on every
 * get() call; a null result ends in NullPointerException instead of being injected.
 */
package app.gateway;

import javax.inject.Provider;
import app.di5.SystemDependencies;
import device.UniqueDeviceIdManager;
import java.util.Objects;

public final class HubProvider implements Provider {
  public final SystemDependencies component;

  public HubProvider(SystemDependencies component) {
    super();
    this.component = component;
  }

  @Override
  public final Object get() {
    UniqueDeviceIdManager instance = component.getAuthSession();
    Objects.requireNonNull(instance);
    return instance;
  }
}
