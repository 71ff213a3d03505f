package com.zaldavan.internal.android.network.models.config;

import collect.view.ImmutableList2;
import collect.view.ParamMap;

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
  ImmutableList2<String> getConfigurationKeys();

  /**
   * @return configuration context
   */
  ParamMap getContext();

  /**
   * @return last update tag, may be null
   */
  String getLastUpdateTag();
}
