/*
 * Schedule order value type with Gson adapters. Its defaults, treated as optional attributes under
 * defaultAsDefault, give empty strings, an empty address and empty price details when fields are
 * unset.
 */
package com.zaldavan.internal.android.network.cas.models;

import com.zaldavan.internal.android.network.models.orders.ImmutableMoney;
import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
@Value.Style(defaultAsDefault = true)
public interface Schedule extends OrderBase {
  /**
   * Start time has no non-null fallback; it returns null when unset.
   */
  default ZonedDateTime getStartTime() {
    return null;
  }

  default com.zaldavan.internal.android.network.models.locations.Address getLocation() {
    return com.zaldavan.internal.android.network.models.locations.ImmutableAddress.builder().build();
  }

  default String getSubtitle() {
    return "";
  }

  default String getSummary() {
    return "";
  }

  /**
   * The default price details are an empty Money value, used here as a PriceInfo.
   */
  default PriceInfo getDetails() {
    return ImmutableMoney.builder().build();
  }

  default String getNote() {
    return "";
  }

  default String getReference() {
    return "";
  }
}
