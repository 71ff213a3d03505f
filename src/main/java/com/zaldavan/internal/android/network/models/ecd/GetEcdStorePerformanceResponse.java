package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.collect.ImmutableList;

/** The value type that {@link GetEcdStorePerformanceResponseValue} implements: the accessors it overrides. */
public interface GetEcdStorePerformanceResponse {
  ImmutableList getStorePerformances();
}
