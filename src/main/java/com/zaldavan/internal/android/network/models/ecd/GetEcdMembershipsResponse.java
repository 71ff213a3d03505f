package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.collect.ImmutableList;

/** The value type that {@link GetEcdMembershipsResponseValue} implements: the accessors it overrides. */
public interface GetEcdMembershipsResponse {
  int getTotalCount();
  ImmutableList getMemberships();
}
