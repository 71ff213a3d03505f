/*
 * Supplies the immutable map from String keys to ChinaServiceConfigs.ServiceModel. It reads it
 * from ServiceLocator.serviceModelItemMap on each get; a null map throws NullPointerException
 * rather than being returned.
 */
package peltedor;

import app.bralanex.ChinaServiceConfigs;
import app.di4.ServiceLocator;
import javax.inject.Provider;
import com.google.common.collect.ImmutableMap;
import java.util.Objects;

public final class MapProvider implements Provider {
  public final ServiceLocator component;

  public MapProvider(ServiceLocator component) {
    this.component = component;
  }

  @Override
  public Object get() {
    ImmutableMap<String, ChinaServiceConfigs.ServiceModel> instance = component.serviceModelItemMap();
    Objects.requireNonNull(instance);
    return instance;
  }
}
