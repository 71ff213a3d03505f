package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.value.Generated;

@Generated(
    from = "OcdStorePerformanceDetail",
    generator = "Immutables")
public final class ImmutableOcdStorePerformanceDetail
    implements OcdStorePerformanceDetail {
  public final int conversionRateInBasisPoint;
  public final int numOcdOrders;
  public final int numCouponDistributed;
  public final float ocdRevenue;

  public ImmutableOcdStorePerformanceDetail(
      ImmutableOcdStorePerformanceDetail.Builder builder) {
    this.conversionRateInBasisPoint = builder.conversionRateInBasisPoint;
    this.numOcdOrders = builder.numOcdOrders;
    this.numCouponDistributed = builder.numCouponDistributed;
    this.ocdRevenue = builder.ocdRevenue;
  }

  @Override
  public final int numOcdOrders() {
    return numOcdOrders;
  }

  @Override
  public final int conversionRateInBasisPoint() {
    return conversionRateInBasisPoint;
  }

  @Override
  public final float ocdRevenue() {
    return ocdRevenue;
  }

  @Override
  public final int numCouponDistributed() {
    return numCouponDistributed;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOcdStorePerformanceDetail
        && equalTo(0, (ImmutableOcdStorePerformanceDetail) another);
  }

  private boolean equalTo(
      int synthetic, ImmutableOcdStorePerformanceDetail another) {
    return conversionRateInBasisPoint == another.conversionRateInBasisPoint
        && numOcdOrders == another.numOcdOrders
        && numCouponDistributed == another.numCouponDistributed
        && Float.floatToIntBits(ocdRevenue) == Float.floatToIntBits(another.ocdRevenue);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + conversionRateInBasisPoint;
    h += (h << 5) + numOcdOrders;
    h += (h << 5) + numCouponDistributed;
    h += (h << 5) + Float.hashCode(ocdRevenue);
    return h;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("OcdStorePerformanceDetail");
    helper.omitNullValues();
    helper.add("conversionRateInBasisPoint", conversionRateInBasisPoint);
    helper.add("numOcdOrders", numOcdOrders);
    helper.add("numCouponDistributed", numCouponDistributed);
    helper.add("ocdRevenue", String.valueOf(ocdRevenue));
    return helper.toString();
  }

  @Generated(from = "OcdStorePerformanceDetail", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0xfL;

    public int conversionRateInBasisPoint;
    public int numOcdOrders;
    public int numCouponDistributed;
    public float ocdRevenue;
  }
}
