package valnevan;

import app.bralanex.ChinaServiceConfigs;
import app.di4.ServiceLocator;
import checks.Preconditions;
import collect.view.ImmutableMap;
import inject.Provider;

public final class StringMapProvider implements Provider {
  public final ServiceLocator source;

  public StringMapProvider(ServiceLocator source) {
    this.source = source;  }

  /**
   * Returns the locator's map on every call; this provider makes no copy and keeps no reference.
   */
  @Override
  public Object get() {
    ImmutableMap<String, ChinaServiceConfigs.ServiceModel> instance = this.source.serviceModelItemMap();
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
