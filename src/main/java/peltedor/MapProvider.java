package peltedor;

import app.bralanex.ChinaServiceConfigs;
import app.di4.ServiceLocator;
import inject.Provider;
import collect.view.ImmutableMap;
import checks.Preconditions;

public final class MapProvider implements Provider {
  public final ServiceLocator component;

  public MapProvider(ServiceLocator component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // A null map is rejected here, but an empty map of service models passes through.
    ImmutableMap<String, ChinaServiceConfigs.ServiceModel> instance = component.serviceModelItemMap();
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
