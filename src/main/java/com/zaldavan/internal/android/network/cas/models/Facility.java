/*
 * Facility value type: with defaultAsDefault, each default method becomes an optional Immutables
 * attribute with Gson adapters, so absent JSON fields fall back to empty strings or an empty
 * address.
 */
package com.zaldavan.internal.android.network.cas.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
@Value.Style(defaultAsDefault = true)
public interface Facility {

  default String getAddress() {
    return "";
  }

  default com.zaldavan.internal.android.network.models.locations.Address getLocation() {
    return com.zaldavan.internal.android.network.models.locations.ImmutableAddress.builder().build();
  }

  default String getPhone() {
    return "";
  }

  default String name() {
    return "";
  }

}
