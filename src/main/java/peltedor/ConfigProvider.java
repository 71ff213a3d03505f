package peltedor;

import app.di5.AppDependencies;
import inject.Provider;
import checks.Preconditions;
import belnovel.ConfigStore;

public final class ConfigProvider implements Provider {
  public final AppDependencies component;

  public ConfigProvider(AppDependencies component) {
    this.component = component;
  }

  @Override
  public Object get() {
    ConfigStore instance = component.getLogger();
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
