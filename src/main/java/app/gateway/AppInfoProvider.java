/*
 * Supplies the AppInfo that component.getDeviceInfoProvider() returns, asking the component again
 * on every get() and throwing NullPointerException rather than injecting a null.
 */
package app.gateway;

import app.config.AppInfo;
import javax.inject.Provider;
import app.di5.SystemDependencies;
import java.util.Objects;

public final class AppInfoProvider implements Provider {
  public final SystemDependencies component;

  public AppInfoProvider(SystemDependencies component) {
    super();
    this.component = component;
  }

  @Override
  public final Object get() {
    AppInfo instance = component.getDeviceInfoProvider();
    Objects.requireNonNull(instance);
    return instance;
  }
}
