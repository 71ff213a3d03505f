package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface DalteNiaSettingWrapper {

  DalteNiaSetting getCouponSetting();

  /**
   * The active flag travels beside the setting, not inside DalteNiaSetting.
   */
  boolean isActive();
}
