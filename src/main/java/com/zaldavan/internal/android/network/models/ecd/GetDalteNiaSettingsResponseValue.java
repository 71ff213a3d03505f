package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Generated;

@Generated(from = "GetDalteNiaSettingsResponse", generator = "Immutables")
public final class GetDalteNiaSettingsResponseValue implements GetDalteNiaSettingsResponse {
  public final ImmutableList stores;

  public GetDalteNiaSettingsResponseValue(GetDalteNiaSettingsResponseBuilder builder) {
    this.stores = builder.stores.build();
  }

  /**
   * @return The value of the {@code couponSettings} attribute
   */
  @Override
  public ImmutableList getCouponSettings() {
    return stores;
  }

  /**
   * This instance is equal to all instances of {@code GetDalteNiaSettingsResponseValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof GetDalteNiaSettingsResponseValue
        && equalTo((GetDalteNiaSettingsResponseValue) another);
  }

  private boolean equalTo(GetDalteNiaSettingsResponseValue another) {
    return stores.equals(another.stores);
  }

  /**
   * Computes a hash code from attributes: {@code couponSettings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h = stores.hashCode() + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code GetDalteNiaSettingsResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GetDalteNiaSettingsResponse");
    helper.omitNullValues();
    helper.add("couponSettings", stores);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link GetDalteNiaSettingsResponseValue GetDalteNiaSettingsResponse}.
   */
  @Generated(from = "GetDalteNiaSettingsResponse", generator = "Immutables")
  public static final class GetDalteNiaSettingsResponseBuilder {
    public final com.google.common.collect.ImmutableList.Builder<DalteNiaSetting> stores = new com.google.common.collect.ImmutableList.Builder<>();
  }
}
