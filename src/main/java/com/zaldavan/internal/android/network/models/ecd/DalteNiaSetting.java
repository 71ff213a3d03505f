/*
 * Holds one store's coupon setting as an immutable value: threshold, coupon name and value, extra
 * JSON text and two eater counts, with a generated Gson adapter.
 */
package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface DalteNiaSetting {

  String getStoreId();

  int getThreshold();

  String getCouponName();

  int getCouponValue();

  String getExtendJson();

  int getEatersOld();

  int getEatersNew();
}
