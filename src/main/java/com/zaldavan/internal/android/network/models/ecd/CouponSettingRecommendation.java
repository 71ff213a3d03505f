package com.zaldavan.internal.android.network.models.ecd;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "CouponSettingRecommendation", generator = "Immutables")
public final class CouponSettingRecommendation implements EcdMembershipPriceDetails {
  public final PriceInfo avgOrderTotal;
  public final Double minCouponValueRatio;

  public CouponSettingRecommendation(CouponSettingRecommendationBuilder builder) {
    this.avgOrderTotal = builder.avgOrderTotal;
    this.minCouponValueRatio = builder.minCouponValueRatio;
  }

  @Override
  public PriceInfo getPrice() {
    return avgOrderTotal;
  }

  @Override
  public Double getAmount() {
    return minCouponValueRatio;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof CouponSettingRecommendation
        && equalTo((CouponSettingRecommendation) another);
  }

  private boolean equalTo(CouponSettingRecommendation another) {
    return avgOrderTotal.equals(another.avgOrderTotal)
        && minCouponValueRatio.equals(another.minCouponValueRatio);
  }

  @Override
  public int hashCode() {
    int h = avgOrderTotal.hashCode() + 172192 + 5381;
    h += (h << 5) + minCouponValueRatio.hashCode();
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper builder = com.google.common.base.MoreObjects.toStringHelper("CouponSettingRecommendation");
    builder.omitNullValues();
    builder.add("avgOrderTotal", avgOrderTotal);
    builder.add("minCouponValueRatio", minCouponValueRatio);
    return builder.toString();
  }

  @Generated(from = "CouponSettingRecommendation", generator = "Immutables")
  public static final class CouponSettingRecommendationBuilder {
    public long initBits = 0x3L;

    public PriceInfo avgOrderTotal;
    public Double minCouponValueRatio;
  }
}
