/*
 * Maps a built configuration request to the network call that answers it, using the platform name
 * given at construction. Type 0 calls getDowngradeConfiguration and any other type calls
 * getDeviceConfiguration. fetchConfigs uses type 1 inside flatMap, so the returned value is the
 * call the chain subscribes to next.
 */
package app.printing;

import com.zaldavan.internal.android.network.models.config.ConfigurationRequest;

import io.reactivex.rxjava3.functions.Function;

public final class ConfigSaveFunction implements Function {
  // Selects which configuration endpoint is called.
  public final int type;
  public final PropertyConfigRepository repository;
  public final String platformName;

  @Override // io.reactivex.rxjava3.functions.Function
  public final Object apply(Object obj) {
    int i = this.type;
    ConfigSaveFunction configSaveFunction = this;
    ConfigurationRequest configurationRequest = (ConfigurationRequest) obj;
    switch (i) {
      case 0:
        // configProvider is memoized, so every apply reuses the same OtterApi instance.
        return configSaveFunction.repository.configProvider.get().getDowngradeConfiguration(configSaveFunction.platformName, configurationRequest);
      default:
        return configSaveFunction.repository.configProvider.get().getDeviceConfiguration(configSaveFunction.platformName, configurationRequest);
    }
  }

  public ConfigSaveFunction(PropertyConfigRepository propertyConfigRepository, String str, int i) {
    this.type = i;
    this.repository = propertyConfigRepository;
    this.platformName = str;
  }
}
