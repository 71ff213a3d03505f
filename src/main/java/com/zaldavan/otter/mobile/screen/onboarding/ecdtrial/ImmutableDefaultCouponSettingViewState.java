package com.zaldavan.otter.mobile.screen.onboarding.ecdtrial;

import com.zaldavan.internal.android.network.models.ecd.EcdMembershipPriceDetails;



import java.util.Arrays;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "EcdTrialViewModel.DefaultCouponSettingViewState", generator = "Immutables")
public final class ImmutableDefaultCouponSettingViewState
    implements EcdTrialViewModel.DefaultCouponSettingViewState {

  public final boolean loading;
  public final Integer defaultThreshold;
  public final Integer defaultCouponValue;
  public final EcdMembershipPriceDetails couponSettingRecommendation;
  public final Throwable error;

  public ImmutableDefaultCouponSettingViewState(
      boolean loading,
      Integer defaultThreshold,
      Integer defaultCouponValue,
      EcdMembershipPriceDetails couponSettingRecommendation,
      Throwable error) {
    this.loading = loading;
    this.defaultThreshold = defaultThreshold;
    this.defaultCouponValue = defaultCouponValue;
    this.couponSettingRecommendation = couponSettingRecommendation;
    this.error = error;
  }

  @Override
  public final Integer defaultCouponValue() {
    return defaultCouponValue;
  }

  @Override
  public final boolean isLoading() {
    return loading;
  }

  @Override
  public final EcdMembershipPriceDetails couponSettingRecommendation() {
    return couponSettingRecommendation;
  }

  @Override
  public final Integer defaultThreshold() {
    return defaultThreshold;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof ImmutableDefaultCouponSettingViewState) {
      final ImmutableDefaultCouponSettingViewState state = (ImmutableDefaultCouponSettingViewState) other;
      return loading == state.loading
          && Objects.equals(defaultThreshold, state.defaultThreshold)
          && Objects.equals(defaultCouponValue, state.defaultCouponValue)
          && Objects.equals(couponSettingRecommendation, state.couponSettingRecommendation)
          && Objects.equals(error, state.error);
    }
    return false;
  }

  @Override
  public final Throwable error() {
    return error;
  }

  @Override
  public final int hashCode() {
    // Each step adds h << 5 and h to the attribute's hash; 172192 is 5381 << 5.
    final int loadingHash = Boolean.hashCode(loading) + 172192 + 5381;
    final int thresholdHash =
        Arrays.hashCode(new Object[] {defaultThreshold}) + (loadingHash << 5) + loadingHash;
    final int couponValueHash =
        Arrays.hashCode(new Object[] {defaultCouponValue}) + (thresholdHash << 5) + thresholdHash;
    final int recommendationHash =
        Arrays.hashCode(
            new Object[] {couponSettingRecommendation}) + (couponValueHash << 5) + couponValueHash;
    return Arrays.hashCode(new Object[] {error}) + (recommendationHash << 5) + recommendationHash;
  }

  @Override
  public final String toString() {
    final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("DefaultCouponSettingViewState");
    helper.omitNullValues();
    helper.add("loading", loading);
    helper.add("defaultThreshold", defaultThreshold);
    helper.add("defaultCouponValue", defaultCouponValue);
    helper.add("couponSettingRecommendation", couponSettingRecommendation);
    helper.add("error", error);
    return helper.toString();
  }
}
