package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "CreateFreeTrialMembershipResponse", generator = "Immutables")
public final class CreateFreeTrialMembershipResponse implements EcdPerformanceResult {
  public final boolean success;
  public final EcdSettingsWrapper status;

  public CreateFreeTrialMembershipResponse(CreateFreeTrialMembershipResponseBuilder builder) {
    this.success = builder.success;
    this.status = builder.status;
  }

  @Override
  public boolean isSuccess() {
    return success;
  }

  @Override
  public EcdSettingsWrapper getData() {
    return status;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof CreateFreeTrialMembershipResponse
        && equalTo((CreateFreeTrialMembershipResponse) another);
  }

  private boolean equalTo(CreateFreeTrialMembershipResponse another) {
    return success == another.success && Objects.equals(status, another.status);
  }

  @Override
  public int hashCode() {
    int h = Boolean.hashCode(success) + 172192 + 5381;
    return java.util.Arrays.hashCode(new Object[]{status}) + (h << 5) + h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper builder = com.google.common.base.MoreObjects.toStringHelper("CreateFreeTrialMembershipResponse");
    builder.omitNullValues();
    builder.add("success", success);
    builder.add("status", status);
    return builder.toString();
  }

  @Generated(from = "CreateFreeTrialMembershipResponse", generator = "Immutables")
  public static final class CreateFreeTrialMembershipResponseBuilder {
    public long initBits = 0x1L;

    public boolean success;
    public EcdSettingsWrapper status;

    public CreateFreeTrialMembershipResponseBuilder() {}
  }
}
