/*
 * Immutable session value, read from and written to JSON through generated Gson adapters.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface AuthSession {

  /**
   * Redacted, so it is left out of the generated toString.
   */
  @Value.Redacted
  String getToken();

  @Value.Redacted
  String getRefreshToken();

  AccountCredentials getUser();
}
