package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "CreateFreeTrialMembershipRequest", generator = "Immutables")
public final class CreateFreeTrialMembershipRequest implements EcdStoreSummary {
  public final String storeId;
  public final int threshold;
  public final int couponValue;
  public final int extendMembershipInDays;

  public CreateFreeTrialMembershipRequest(
      String storeId, int threshold, int couponValue, int extendMembershipInDays) {
    this.storeId = storeId;
    this.threshold = threshold;
    this.couponValue = couponValue;
    this.extendMembershipInDays = extendMembershipInDays;
  }

  public CreateFreeTrialMembershipRequest(CreateFreeTrialMembershipRequestBuilder builder) {
    this.storeId = builder.storeId;
    this.threshold = builder.threshold;
    this.couponValue = builder.couponValue;
    this.extendMembershipInDays = builder.extendMembershipInDays;
  }

  @Override
  public String getStoreName() {
    return storeId;
  }

  @Override
  public int getEatersOld() {
    return threshold;
  }

  @Override
  public int getEatersNew() {
    return couponValue;
  }

  @Override
  public int getEatersNewFromEcd() {
    return extendMembershipInDays;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof CreateFreeTrialMembershipRequest
        && equalTo((CreateFreeTrialMembershipRequest) another);
  }

  private boolean equalTo(CreateFreeTrialMembershipRequest another) {
    return storeId.equals(another.storeId)
        && threshold == another.threshold
        && couponValue == another.couponValue
        && extendMembershipInDays == another.extendMembershipInDays;
  }

  @Override
  public int hashCode() {
    int h = storeId.hashCode() + 172192 + 5381;
    h += (h << 5) + threshold;
    h += (h << 5) + couponValue;
    h += (h << 5) + extendMembershipInDays;
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper builder = com.google.common.base.MoreObjects.toStringHelper("CreateFreeTrialMembershipRequest");
    builder.omitNullValues();
    builder.add("storeId", storeId);
    builder.add("threshold", threshold);
    builder.add("couponValue", couponValue);
    builder.add("extendMembershipInDays", extendMembershipInDays);
    return builder.toString();
  }

  @Generated(from = "CreateFreeTrialMembershipRequest", generator = "Immutables")
  public static final class CreateFreeTrialMembershipRequestBuilder {
    public long initBits = 0xfL;

    public String storeId;
    public int threshold;
    public int couponValue;
    public int extendMembershipInDays;
  }
}
