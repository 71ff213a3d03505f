/*
 * Immutable credential record with generated Gson adapters and an all-argument constructor; the
 * generated toString hides the token, secret, password and name but shows the two flags and the
 * region.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface AccountCredentials {
  @Value.Redacted
  String getToken();

  boolean isActive();

  @Value.Redacted
  String getSecret();

  @Value.Redacted
  String getPassword();

  boolean isLocked();

  String getRegion();

  @Value.Redacted
  String name();
}
