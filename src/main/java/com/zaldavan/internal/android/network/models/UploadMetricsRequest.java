package com.zaldavan.internal.android.network.models;

import com.google.common.collect.ImmutableList;

/** The value type that {@link ImmutableUploadMetricsRequest} implements: the accessors it overrides. */
public interface UploadMetricsRequest {
  String getLabel();
  ImmutableList getStartTime();
  ImmutableList getEndTime();
}
