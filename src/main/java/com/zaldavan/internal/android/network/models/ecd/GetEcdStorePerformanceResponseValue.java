package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Generated;

@Generated(from = "GetEcdStorePerformanceResponse", generator = "Immutables")
public final class GetEcdStorePerformanceResponseValue implements GetEcdStorePerformanceResponse {
  public final ImmutableList customers;

  public GetEcdStorePerformanceResponseValue(GetEcdStorePerformanceResponseBuilder builder) {
    this.customers = builder.customers.build();
  }

  /**
   * @return The value of the {@code storePerformances} attribute
   */
  @Override
  public ImmutableList getStorePerformances() {
    return customers;
  }

  /**
   * This instance is equal to all instances of {@code GetEcdStorePerformanceResponseValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof GetEcdStorePerformanceResponseValue
        && equalTo((GetEcdStorePerformanceResponseValue) another);
  }

  private boolean equalTo(GetEcdStorePerformanceResponseValue another) {
    return customers.equals(another.customers);
  }

  /**
   * Computes a hash code from attributes: {@code storePerformances}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h = customers.hashCode() + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code GetEcdStorePerformanceResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GetEcdStorePerformanceResponse");
    helper.omitNullValues();
    helper.add("storePerformances", customers);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link GetEcdStorePerformanceResponseValue GetEcdStorePerformanceResponse}.
   */
  @Generated(from = "GetEcdStorePerformanceResponse", generator = "Immutables")
  public static final class GetEcdStorePerformanceResponseBuilder {
    public final com.google.common.collect.ImmutableList.Builder<EcdStorePerformance> customers = new com.google.common.collect.ImmutableList.Builder<>();
  }
}
