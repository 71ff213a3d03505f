/*
 * Immutable refresh and access token pair, read from JSON through Gson type adapters that
 * Immutables generates.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface AuthTokens {
  /**
   * Bound to the JSON key refresh_token and redacted, so the generated toString leaves it out.
   */
  @com.google.gson.annotations.SerializedName("refresh_token")
  @Value.Redacted
  String getRefreshToken();

  /**
   * Bound to access_token and also redacted.
   */
  @com.google.gson.annotations.SerializedName("access_token")
  @Value.Redacted
  String getAccessToken();
}
