package com.zaldavan.internal.android.network.models.config;

import java.util.Map;
import java.util.Optional;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Configuration update result.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(defaultAsDefault = true)
public interface ConfigurationResponse {

  /**
   * @return whether a property update is forced, false by default
   */
  default boolean getForcePropertyUpdate() {
    // The JSON adapter always writes forcePropertyUpdate but reads it only if the key is present.
    // By contrast, a response without lastUpdateTag makes the adapter's read throw
    // IllegalStateException, since that attribute is required.
    return false;
  }

  /**
   * String configuration values by key.
   *
   * @return stringConfiguration, if present
   */
  Optional<Map<String, ConfigurationValue<String>>> getStringConfiguration();

  /**
   * Double configuration values by key.
   *
   * @return doubleConfiguration, if present
   */
  Optional<Map<String, ConfigurationValue<Double>>> getDoubleConfiguration();

  /**
   * Long configuration values by key.
   *
   * @return longConfiguration, if present
   */
  Optional<Map<String, ConfigurationValue<Long>>> getLongConfiguration();

  /**
   * Boolean configuration values by key.
   *
   * @return booleanConfiguration, if present
   */
  Optional<Map<String, ConfigurationValue<Boolean>>> getBooleanConfiguration();

  /**
   * @return update tag
   */
  String getLastUpdateTag();
}
