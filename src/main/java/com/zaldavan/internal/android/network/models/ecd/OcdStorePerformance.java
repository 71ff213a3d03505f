package com.zaldavan.internal.android.network.models.ecd;

/** The value type that {@link ImmutableOcdStorePerformance} implements: the accessors it overrides. */
public interface OcdStorePerformance {
  OcdStorePerformanceDetail ocdStorePerformanceDetail();
}
