/*
 * Immutable task summary for a store: completion flag, status, task day, task JSON text, a
 * PriceInfo and an eater count.
 */
package com.zaldavan.internal.android.network.models.ecd;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface EcdTaskSummary {

  String getStoreId();

  boolean isCompleted();

  String getTaskJson();

  PriceInfo getProductType();

  int getEaterCount();

  String getTaskDay();

  String getStatus();
}
