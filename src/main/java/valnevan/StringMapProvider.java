/*
 * Provider whose get returns the ImmutableMap of service models keyed by string from
 * ServiceLocator.serviceModelItemMap, and throws NullPointerException if the locator returns null.
 */
package valnevan;

import app.bralanex.ChinaServiceConfigs;
import app.di4.ServiceLocator;
import com.google.common.collect.ImmutableMap;
import javax.inject.Provider;
import java.util.Objects;

public final class StringMapProvider implements Provider {
  public final ServiceLocator source;

  public StringMapProvider(ServiceLocator source) {
    this.source = source;  }

  @Override
  public Object get() {
    ImmutableMap<String, ChinaServiceConfigs.ServiceModel> instance = this.source.serviceModelItemMap();
    Objects.requireNonNull(instance);
    return instance;
  }
}
