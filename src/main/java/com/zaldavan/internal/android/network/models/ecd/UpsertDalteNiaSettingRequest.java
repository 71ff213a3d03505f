package com.zaldavan.internal.android.network.models.ecd;

/** The value type that {@link ImmutableUpsertDalteNiaSettingRequest} implements: the accessors it overrides. */
public interface UpsertDalteNiaSettingRequest {
  String couponId();
  String storeId();
  int couponValue();
  int eaters();
  int eatersInPercentage();
  int threshold();
  String groupName();
}
