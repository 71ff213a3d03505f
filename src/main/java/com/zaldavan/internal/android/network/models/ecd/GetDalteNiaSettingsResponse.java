package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.collect.ImmutableList;

/** The value type that {@link GetDalteNiaSettingsResponseValue} implements: the accessors it overrides. */
public interface GetDalteNiaSettingsResponse {
  ImmutableList getCouponSettings();
}
