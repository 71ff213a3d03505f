package com.zaldavan.internal.android.network.models.config;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Configuration value representation.
 *
 * @param <T> value inner type
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(defaultAsDefault = true)
public interface ConfigurationValue<T> {

  /**
   * @return configuration value
   */
  T value();

  /**
   * Time-to-live in milliseconds.
   *
   * @return time-to-live, -1 by default
   */
  default long getTtlMs() {
    // The adapter reads ttlMs only if the key is present, but always writes it, so -1 appears in
    // serialized output.
    return -1;
  }

  /**
   * @return configuration scope, {@link ConfigurationScope#USER} by default
   */
  default ConfigurationScope getScope() {
    return ConfigurationScope.USER;
  }
}
