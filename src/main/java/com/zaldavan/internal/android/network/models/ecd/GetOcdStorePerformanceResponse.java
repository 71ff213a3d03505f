/*
 * Immutable store performance response made of a store id, an active flag, one aggregated
 * performance and a keyed map of daily performances.
 */
package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.collect.ImmutableMap;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface GetOcdStorePerformanceResponse {
  String storeId();

  Boolean isActive();

  OcdStorePerformance aggregatedPerformance();

  /**
   * The shown implementation builds this map with buildOrThrow, so duplicate keys make
   * construction fail.
   */
  ImmutableMap dailyPerformance();
}
