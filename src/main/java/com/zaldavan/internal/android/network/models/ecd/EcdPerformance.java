/*
 * Immutable per-task performance row for a store and group: revenue as PriceInfo, plus counts of
 * eaters sent and eater hits.
 */
package com.zaldavan.internal.android.network.models.ecd;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface EcdPerformance {

  String getStoreId();

  String getTaskId();

  String getGroupName();

  PriceInfo getBoostedRevenue();

  int getSentEatersNo();

  int getEatersHits();
}
