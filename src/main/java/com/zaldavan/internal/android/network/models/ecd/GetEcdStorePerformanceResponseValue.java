package com.zaldavan.internal.android.network.models.ecd;

import collect.view.p1_2;

import org.immutables.value.Generated;

@Generated(from = "GetEcdStorePerformanceResponse", generator = "Immutables")
public final class GetEcdStorePerformanceResponseValue implements GetEcdStorePerformanceResponse {
  public final p1_2 customers;

  public GetEcdStorePerformanceResponseValue(GetEcdStorePerformanceResponseBuilder builder) {
    this.customers = builder.customers.f();
  }

  /**
   * @return The value of the {@code storePerformances} attribute
   */
  @Override
  public p1_2 getStorePerformances() {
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
    h = ah.c_2.c(customers, h << 5, h);
    return h;
  }

  /**
   * Prints the immutable value {@code GetEcdStorePerformanceResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    gw.k_2.a_2 helper = new gw.k_2.a_2("GetEcdStorePerformanceResponse");
    helper.d = true;
    helper.c(customers, "storePerformances");
    return helper.toString();
  }

  /**
   * Builds instances of type {@link GetEcdStorePerformanceResponseValue GetEcdStorePerformanceResponse}.
   */
  @Generated(from = "GetEcdStorePerformanceResponse", generator = "Immutables")
  public static final class GetEcdStorePerformanceResponseBuilder {
    public final iw.d0_2.a_2<EcdStorePerformance> customers = new iw.d0_2.a_2<>();
  }
}
