package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "CreateFreeTrialMembershipStatus", generator = "Immutables")
public final class CreateFreeTrialMembershipStatus implements EcdSettingsWrapper {
  public final int code;
  public final GetFreeTrialEligibleStateResponse.ErrorCode message;

  public CreateFreeTrialMembershipStatus(CreateFreeTrialMembershipStatusBuilder builder) {
    this.code = builder.code;
    this.message = builder.message;
  }

  @Override
  public int getCount() {
    return code;
  }

  @Override
  public GetFreeTrialEligibleStateResponse.ErrorCode getCustomer() {
    return message;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof CreateFreeTrialMembershipStatus
        && equalTo((CreateFreeTrialMembershipStatus) another);
  }

  private boolean equalTo(CreateFreeTrialMembershipStatus another) {
    return code == another.code && message.equals(another.message);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + code;
    h += (h << 5) + message.hashCode();
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper builder = com.google.common.base.MoreObjects.toStringHelper("CreateFreeTrialMembershipStatus");
    builder.omitNullValues();
    builder.add("code", code);
    builder.add("message", message);
    return builder.toString();
  }

  @Generated(from = "CreateFreeTrialMembershipStatus", generator = "Immutables")
  public static final class CreateFreeTrialMembershipStatusBuilder {
    public long initBits = 0x3L;

    public int code;
    public GetFreeTrialEligibleStateResponse.ErrorCode message;

    public CreateFreeTrialMembershipStatusBuilder() {}
  }
}
