package com.zaldavan.internal.android.network.models.ecd;

/** The value type that {@link EcdCustomerResponseValue} implements: the accessors it overrides. */
public interface FindEcdCustomerResponse {
  EcdCustomer getCustomer();
}
