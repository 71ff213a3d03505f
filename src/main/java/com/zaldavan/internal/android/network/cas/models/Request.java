/*
 * Request order value type with Gson adapters. With defaultAsDefault each default method acts as
 * an optional attribute, so unset text becomes empty strings, and price details, customer and
 * location become empty built values.
 */
package com.zaldavan.internal.android.network.cas.models;

import com.zaldavan.internal.android.network.models.orders.ImmutableMoney;
import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
@Value.Style(defaultAsDefault = true)
public interface Request extends OrderBase {
  default String getSummary() {
    return "";
  }

  default String getDescription() {
    return "";
  }

  /**
   * The default customer is an ImmutableCasCustomer built from a fresh, unpopulated builder, so an
   * unset customer yields an empty object rather than null.
   */
  default CasCustomer getCustomer() {
    ImmutableCasCustomer.Builder builder = new ImmutableCasCustomer.Builder();
    return new ImmutableCasCustomer(builder);
  }

  default PriceInfo getDetails() {
    return ImmutableMoney.builder().build();
  }

  default String getNote() {
    return "";
  }

  default String getReference() {
    return "";
  }

  default String getCode() {
    return "";
  }

  default com.zaldavan.internal.android.network.models.locations.Address getLocation() {
    return com.zaldavan.internal.android.network.models.locations.ImmutableAddress.builder().build();
  }
}
