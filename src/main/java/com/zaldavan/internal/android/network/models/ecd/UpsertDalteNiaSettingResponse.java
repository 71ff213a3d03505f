package com.zaldavan.internal.android.network.models.ecd;

/** The value type that {@link ImmutableUpsertDalteNiaSettingResponse} implements: the accessors it overrides. */
public interface UpsertDalteNiaSettingResponse {
  boolean success();
  DalteNiaSetting couponSetting();
}
