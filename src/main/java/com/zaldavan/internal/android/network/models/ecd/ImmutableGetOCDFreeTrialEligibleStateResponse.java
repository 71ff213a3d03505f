package com.zaldavan.internal.android.network.models.ecd;


import org.immutables.value.Generated;

@Generated(
    from = "GetOCDFreeTrialEligibleStateResponse",
    generator = "Immutables")
public final class ImmutableGetOCDFreeTrialEligibleStateResponse
    implements GetOCDFreeTrialEligibleStateResponse {
  public final String eligibleStoreId;
  public final Boolean isEligible;

  public ImmutableGetOCDFreeTrialEligibleStateResponse(
      ImmutableGetOCDFreeTrialEligibleStateResponse.Builder builder) {
    this.eligibleStoreId = builder.eligibleStoreId;
    this.isEligible = builder.isEligible;
  }

  @Override
  public final Boolean isEligible() {
    return isEligible;
  }

  @Override
  public final String eligibleStoreId() {
    return eligibleStoreId;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetOCDFreeTrialEligibleStateResponse
        && equalTo(0, (ImmutableGetOCDFreeTrialEligibleStateResponse) another);
  }

  private boolean equalTo(
      int synthetic, ImmutableGetOCDFreeTrialEligibleStateResponse another) {
    return eligibleStoreId.equals(another.eligibleStoreId)
        && isEligible.equals(another.isEligible);
  }

  @Override
  public final int hashCode() {
    int h = eligibleStoreId.hashCode() + 172192 + 5381;
    return isEligible.hashCode() + (h << 5) + h;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GetOCDFreeTrialEligibleStateResponse");
    helper.omitNullValues();
    helper.add("eligibleStoreId", eligibleStoreId);
    helper.add("isEligible", isEligible);
    return helper.toString();
  }

  @Generated(from = "GetOCDFreeTrialEligibleStateResponse", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x3L;

    public String eligibleStoreId;
    public Boolean isEligible;
  }
}
