/*
 * Secret value type pairing a secret string with an address, each defaulting to empty when unset.
 */
package com.zaldavan.internal.android.network.cas.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
@Value.Style(defaultAsDefault = true)
public interface Secret {
  /**
   * Redacted keeps the secret value out of the generated toString.
   */
  @Value.Redacted
  default String getSecret() {
    return "";
  }

  default com.zaldavan.internal.android.network.models.locations.Address getLocation() {
    return com.zaldavan.internal.android.network.models.locations.ImmutableAddress.builder().build();
  }
}
