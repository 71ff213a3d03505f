package com.zaldavan.internal.android.network.models.ecd;

/** The value type that {@link ImmutableOcdStorePerformanceDetail} implements: the accessors it overrides. */
public interface OcdStorePerformanceDetail {
  int numOcdOrders();
  int conversionRateInBasisPoint();
  float ocdRevenue();
  int numCouponDistributed();
}
