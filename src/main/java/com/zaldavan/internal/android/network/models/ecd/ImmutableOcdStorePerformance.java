package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.value.Generated;

@Generated(
    from = "OcdStorePerformance",
    generator = "Immutables")
public final class ImmutableOcdStorePerformance
    implements OcdStorePerformance {
  public final OcdStorePerformanceDetail detail;

  public ImmutableOcdStorePerformance(ImmutableOcdStorePerformance.Builder builder) {
    this.detail = builder.detail;
  }

  @Override
  public final OcdStorePerformanceDetail ocdStorePerformanceDetail() {
    return detail;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOcdStorePerformance
        && equalTo(0, (ImmutableOcdStorePerformance) another);
  }

  private boolean equalTo(
      int synthetic, ImmutableOcdStorePerformance another) {
    return detail.equals(another.detail);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + detail.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("OcdStorePerformance");
    helper.omitNullValues();
    helper.add("ocdStorePerformanceDetail", detail);
    return helper.toString();
  }

  @Generated(from = "OcdStorePerformance", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1L;

    public OcdStorePerformanceDetail detail;
  }
}
