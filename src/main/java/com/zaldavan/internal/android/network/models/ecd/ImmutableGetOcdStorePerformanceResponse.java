package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.collect.ImmutableMap;

import org.immutables.value.Generated;

@Generated(
    from = "GetOcdStorePerformanceResponse",
    generator = "Immutables")
public final class ImmutableGetOcdStorePerformanceResponse
    implements GetOcdStorePerformanceResponse {
  public final String storeId;
  public final Boolean isActive;
  public final OcdStorePerformance aggregatedPerformance;
  public final ImmutableMap dailyPerformance;

  public ImmutableGetOcdStorePerformanceResponse(
      ImmutableGetOcdStorePerformanceResponse.Builder builder) {
    this.storeId = builder.storeId;
    this.isActive = builder.isActive;
    this.aggregatedPerformance = builder.aggregatedPerformance;
    this.dailyPerformance = builder.performanceMap.buildOrThrow();
  }

  @Override
  public final String storeId() {
    return storeId;
  }

  @Override
  public final Boolean isActive() {
    return isActive;
  }

  @Override
  public final OcdStorePerformance aggregatedPerformance() {
    return aggregatedPerformance;
  }

  @Override
  public final ImmutableMap dailyPerformance() {
    return dailyPerformance;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetOcdStorePerformanceResponse
        && equalTo(0, (ImmutableGetOcdStorePerformanceResponse) another);
  }

  private boolean equalTo(
      int synthetic, ImmutableGetOcdStorePerformanceResponse another) {
    return storeId.equals(another.storeId)
        && isActive.equals(another.isActive)
        && aggregatedPerformance.equals(another.aggregatedPerformance)
        && dailyPerformance.equals(another.dailyPerformance);
  }

  @Override
  public final int hashCode() {
    int h = storeId.hashCode() + 172192 + 5381;
    int h1 = isActive.hashCode() + (h << 5) + h;
    int h2 = aggregatedPerformance.hashCode() + (h1 << 5) + h1;
    return dailyPerformance.hashCode() + (h2 << 5) + h2;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GetOcdStorePerformanceResponse");
    helper.omitNullValues();
    helper.add("storeId", storeId);
    helper.add("isActive", isActive);
    helper.add("aggregatedPerformance", aggregatedPerformance);
    helper.add("dailyPerformance", dailyPerformance);
    return helper.toString();
  }

  @Generated(from = "GetOcdStorePerformanceResponse", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x7L;

    public String storeId;
    public Boolean isActive;
    public OcdStorePerformance aggregatedPerformance;
    public final com.google.common.collect.ImmutableMap.Builder<String, OcdStorePerformance> performanceMap =
        com.google.common.collect.ImmutableMap.builder();
  }
}
