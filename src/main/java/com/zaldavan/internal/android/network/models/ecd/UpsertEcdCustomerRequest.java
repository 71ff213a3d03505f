package com.zaldavan.internal.android.network.models.ecd;

/** The value type that {@link ImmutableUpsertEcdCustomerRequest} implements: the accessors it overrides. */
public interface UpsertEcdCustomerRequest {
  String storeId();
  String onboardDate();
  String status();
  String expireDate();
  String customerId();
}
