package app.printing;

import android.content.SharedPreferences;

import com.zaldavan.internal.android.network.models.config.ConfigurationResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

public final class ConfigTransformFunction implements Function {
  // Selects the handler variant: 0 maps configuration values, any other value turns a response into a completable.
  public final int type;
  public final PropertyConfigRepository repository;

  @Override // io.reactivex.rxjava3.functions.Function
  public final Object apply(Object obj) {
    int i = this.type;
    ConfigTransformFunction configTransformFunction = this;
    Object obj2 = obj;
    switch (i) {
      case 0:
        // An empty Optional gives an empty list, not an error.
        return configTransformFunction.repository.toConfigList((Optional) obj2);
      default:
        // In this branch the input must be a ConfigurationResponse. Applying it (the fetched
        // values into the cache, then the update tag) runs when the returned completable is
        // subscribed, not here.
        ConfigurationResponse configurationResponse = (ConfigurationResponse) obj2;
        PropertyConfigRepository propertyConfigRepository = configTransformFunction.repository;
        // Forces a NullPointerException here if repository is null.
        propertyConfigRepository.getClass();
        return Completable.fromAction(() -> {
          propertyConfigRepository.cacheRepository.putBooleans(propertyConfigRepository.toConfigList(configurationResponse.getBooleanConfiguration()));
          propertyConfigRepository.cacheRepository.putLongs(propertyConfigRepository.toConfigList(configurationResponse.getLongConfiguration()));
          propertyConfigRepository.cacheRepository.putDoubles(propertyConfigRepository.toConfigList(configurationResponse.getDoubleConfiguration()));
          propertyConfigRepository.cacheRepository.putStrings(propertyConfigRepository.toConfigList(configurationResponse.getStringConfiguration()));
          SharedPreferences.Editor editor = propertyConfigRepository.preferences.edit();
          editor.putString("last_update_tag", configurationResponse.getLastUpdateTag());
          editor.apply();
          // Values already read stay as they are until the app restarts; a forced update restarts it.
          if (configurationResponse.getForcePropertyUpdate()) {
            propertyConfigRepository.remoteConfig.resetAndRestart();
          }
        });
    }
  }

  public ConfigTransformFunction(PropertyConfigRepository propertyConfigRepository, int i) {
    this.type = i;
    this.repository = propertyConfigRepository;
  }
}
