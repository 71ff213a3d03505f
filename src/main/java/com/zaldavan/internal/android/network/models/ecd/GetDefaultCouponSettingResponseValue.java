package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "GetDefaultCouponSettingResponse", generator = "Immutables")
public final class GetDefaultCouponSettingResponseValue implements EcdCustomerEligibility {
  public final int defaultThreshold;
  public final int defaultCouponValue;
  public final EcdMembershipPriceDetails couponSettingRecommendation;

  public GetDefaultCouponSettingResponseValue(GetDefaultCouponSettingResponseBuilder builder) {
    this.defaultThreshold = builder.defaultThreshold;
    this.defaultCouponValue = builder.defaultCouponValue;
    this.couponSettingRecommendation = builder.couponSettingRecommendation;
  }

  /**
   * @return The value of the {@code defaultCouponValue} attribute
   */
  @Override
  public int eaterCount() {
    return defaultCouponValue;
  }

  /**
   * @return The value of the {@code defaultThreshold} attribute
   */
  @Override
  public int threshold() {
    return defaultThreshold;
  }

  /**
   * @return The value of the {@code couponSettingRecommendation} attribute
   */
  @Override
  public EcdMembershipPriceDetails status() {
    return couponSettingRecommendation;
  }

  /**
   * This instance is equal to all instances of {@code GetDefaultCouponSettingResponseValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof GetDefaultCouponSettingResponseValue
        && equalTo((GetDefaultCouponSettingResponseValue) another);
  }

  private boolean equalTo(GetDefaultCouponSettingResponseValue another) {
    return defaultThreshold == another.defaultThreshold
        && defaultCouponValue == another.defaultCouponValue
        && Objects.equals(couponSettingRecommendation, another.couponSettingRecommendation);
  }

  /**
   * Computes a hash code from attributes: {@code defaultThreshold}, {@code defaultCouponValue}, {@code couponSettingRecommendation}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + defaultThreshold;
    h += (h << 5) + defaultCouponValue;
    h = java.util.Arrays.hashCode(new Object[]{couponSettingRecommendation}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code GetDefaultCouponSettingResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GetDefaultCouponSettingResponse");
    helper.omitNullValues();
    helper.add("defaultThreshold", defaultThreshold);
    helper.add("defaultCouponValue", defaultCouponValue);
    helper.add("couponSettingRecommendation", couponSettingRecommendation);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link GetDefaultCouponSettingResponseValue GetDefaultCouponSettingResponse}.
   */
  @Generated(from = "GetDefaultCouponSettingResponse", generator = "Immutables")
  public static final class GetDefaultCouponSettingResponseBuilder {
    public long initBits = 0x3L;

    public int defaultThreshold;
    public int defaultCouponValue;
    public EcdMembershipPriceDetails couponSettingRecommendation;
  }
}
