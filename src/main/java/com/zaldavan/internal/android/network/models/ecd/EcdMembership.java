/*
 * Immutable membership record for a store, with creation and update times, a status string, start
 * and end day strings, a note, and an eater count.
 */
package com.zaldavan.internal.android.network.models.ecd;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface EcdMembership {

  String getId();

  String getStoreId();

  ZonedDateTime getCreatedAt();

  ZonedDateTime getUpdatedAt();

  String getStatus();

  PriceInfo getProductType();

  /**
   * Boxed Integer, yet without a nullable annotation Immutables still requires a value at
   * construction.
   */
  Integer getEaterCount();

  String getStartDay();

  String getEndDay();

  String getNote();
}
