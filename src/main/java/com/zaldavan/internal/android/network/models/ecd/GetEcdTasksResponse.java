package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.collect.ImmutableList;

/** The value type that {@link GetEcdTasksResponseValue} implements: the accessors it overrides. */
public interface GetEcdTasksResponse {
  int getTotalCount();
  ImmutableList getTasks();
}
