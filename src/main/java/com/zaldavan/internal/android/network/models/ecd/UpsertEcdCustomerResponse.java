package com.zaldavan.internal.android.network.models.ecd;


import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "UpsertEcdCustomerResponse", generator = "Immutables")
public final class UpsertEcdCustomerResponse implements EcdCustomerWrapper {
  public final boolean success;
  public final EcdCustomer customer;

  public UpsertEcdCustomerResponse(UpsertEcdCustomerResponseBuilder builder) {
    this.success = builder.success;
    this.customer = builder.customer;
  }

  @Override
  public boolean isActive() {
    return success;
  }

  @Override
  public EcdCustomer getCustomer() {
    return customer;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof UpsertEcdCustomerResponse
        && equalTo((UpsertEcdCustomerResponse) another);
  }

  private boolean equalTo(UpsertEcdCustomerResponse another) {
    return success == another.success && customer.equals(another.customer);
  }

  @Override
  public int hashCode() {
    int h = Boolean.hashCode(success) + 172192 + 5381;
    h += (h << 5) + customer.hashCode();
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper builder = com.google.common.base.MoreObjects.toStringHelper("UpsertEcdCustomerResponse");
    builder.omitNullValues();
    builder.add("success", success);
    builder.add("customer", customer);
    return builder.toString();
  }

  @Generated(from = "UpsertEcdCustomerResponse", generator = "Immutables")
  public static final class UpsertEcdCustomerResponseBuilder {
    public long initBits = 0x3L;

    public boolean success;
    public EcdCustomer customer;

    public UpsertEcdCustomerResponseBuilder() {}
  }
}
