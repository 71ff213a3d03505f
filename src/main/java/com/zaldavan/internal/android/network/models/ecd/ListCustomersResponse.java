package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.collect.ImmutableList;

/** The value type that {@link ImmutableListCustomersResponse} implements: the accessors it overrides. */
public interface ListCustomersResponse {
  int totalCount();
  ImmutableList customers();
}
