package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.value.Generated;

@Generated(
    from = "GetNoOfReachableEatersResponse",
    generator = "Immutables")
public final class ImmutableGetNoOfReachableEatersResponse
    implements GetNoOfReachableEatersResponse {
  public final int noOfReachableEaters;

  public ImmutableGetNoOfReachableEatersResponse(
      ImmutableGetNoOfReachableEatersResponse.Builder builder) {
    this.noOfReachableEaters = builder.noOfReachableEaters;
  }

  @Override
  public final int noOfReachableEaters() {
    return noOfReachableEaters;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetNoOfReachableEatersResponse
        && equalTo(0, (ImmutableGetNoOfReachableEatersResponse) another);
  }

  private boolean equalTo(
      int synthetic, ImmutableGetNoOfReachableEatersResponse another) {
    return noOfReachableEaters == another.noOfReachableEaters;
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + noOfReachableEaters;
    return h;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GetNoOfReachableEatersResponse");
    helper.omitNullValues();
    helper.add("noOfReachableEaters", noOfReachableEaters);
    return helper.toString();
  }

  @Generated(from = "GetNoOfReachableEatersResponse", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1L;

    public int noOfReachableEaters;
  }
}
