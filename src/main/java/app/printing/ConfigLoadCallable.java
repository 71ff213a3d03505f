/*
 * Callable that builds the configuration request for a fetch by passing the stored context params
 * and requested keys to PropertyConfigRepository.buildConfig. fetchConfigs wraps it in
 * Single.fromCallable on the io scheduler. The build, including its store reset and preference
 * read, therefore runs off the calling thread and only on subscription.
 */
package app.printing;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class ConfigLoadCallable implements Callable {
  // Selects the handler variant; both variants build the same request.
  public final int type;
  public final PropertyConfigRepository repository;
  public final Set keys;
  public final Map params;

  @Override // java.util.concurrent.Callable
  public final Object call() {
    int i = this.type;
    ConfigLoadCallable configLoadCallable = this;
    switch (i) {
      case 0:
        PropertyConfigRepository propertyConfigRepository = configLoadCallable.repository;
        Set set = configLoadCallable.keys;
        return propertyConfigRepository.buildConfig(configLoadCallable.params, set);
      default:
        PropertyConfigRepository propertyConfigRepository2 = configLoadCallable.repository;
        Set set2 = configLoadCallable.keys;
        return propertyConfigRepository2.buildConfig(configLoadCallable.params, set2);
    }
  }

  public ConfigLoadCallable(PropertyConfigRepository propertyConfigRepository, Set set, HashMap hashMap, int i) {
    this.type = i;
    this.repository = propertyConfigRepository;
    this.keys = set;
    // params is the map filled by addCommonParams in fetchConfigs; it is stored by reference.
    this.params = hashMap;
  }
}
