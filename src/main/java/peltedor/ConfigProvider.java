/*
 * Supplies the ConfigStore from AppDependencies.getLogger on each get call, with no caching here.
 * A null result throws NullPointerException instead of being returned.
 */
package peltedor;

import app.di5.AppDependencies;
import javax.inject.Provider;
import belnovel.ConfigStore;
import java.util.Objects;

public final class ConfigProvider implements Provider {
  public final AppDependencies component;

  public ConfigProvider(AppDependencies component) {
    this.component = component;
  }

  @Override
  public Object get() {
    ConfigStore instance = component.getLogger();
    Objects.requireNonNull(instance);
    return instance;
  }
}
