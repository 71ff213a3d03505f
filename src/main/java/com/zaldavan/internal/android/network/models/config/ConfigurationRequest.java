package com.zaldavan.internal.android.network.models.config;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Configuration update request.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface ConfigurationRequest {

  /**
   * Keys to get configuration for.
   *
   * @return list of configuration keys
   */
  ImmutableList<String> getConfigurationKeys();

  /**
   * @return configuration context
   */
  ImmutableMap getContext();

  /**
   * @return last update tag, may be null
   */
  String getLastUpdateTag();
}
