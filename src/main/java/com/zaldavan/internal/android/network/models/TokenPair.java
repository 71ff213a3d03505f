/*
 * Immutable access and refresh token strings, with generated Gson adapters.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface TokenPair {
  /**
   * No SerializedName here, so JSON keys follow the attribute names.
   */
  String getAccessToken();

  String getRefreshToken();
}
