package com.zaldavan.internal.android.network.models.ecd;


import org.immutables.value.Generated;

@Generated(
    from = "GetFreeTrialEligibleStateResponse",
    generator = "Immutables")
public final class ImmutableGetFreeTrialEligibleStateResponse
    implements GetFreeTrialEligibleStateResponse {
  public final boolean isEligible;
  public final GetFreeTrialEligibleStateResponse.ErrorCode errorCode;

  public ImmutableGetFreeTrialEligibleStateResponse(
      ImmutableGetFreeTrialEligibleStateResponse.Builder builder) {
    this.isEligible = builder.isEligible;
    this.errorCode = builder.errorCode;
  }

  @Override
  public final boolean isEligible() {
    return isEligible;
  }

  @Override
  public final ErrorCode error() {
    return errorCode;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetFreeTrialEligibleStateResponse
        && equalTo(0, (ImmutableGetFreeTrialEligibleStateResponse) another);
  }

  private boolean equalTo(
      int synthetic, ImmutableGetFreeTrialEligibleStateResponse another) {
    return isEligible == another.isEligible
        && errorCode.equals(another.errorCode);
  }

  @Override
  public final int hashCode() {
    int h = Boolean.hashCode(isEligible) + 172192 + 5381;
    return errorCode.hashCode() + (h << 5) + h;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GetFreeTrialEligibleStateResponse");
    helper.omitNullValues();
    helper.add("isEligible", isEligible);
    helper.add("error", errorCode);
    return helper.toString();
  }

  @Generated(from = "GetFreeTrialEligibleStateResponse", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x3L;

    public boolean isEligible;
    public GetFreeTrialEligibleStateResponse.ErrorCode errorCode;
  }
}
