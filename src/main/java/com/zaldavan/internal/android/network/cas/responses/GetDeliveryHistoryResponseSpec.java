package com.zaldavan.internal.android.network.cas.responses;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * JSON response schema of "get delivery history" CAS request.
 *
 * <p>Example response:
 *
 * <pre>
 * {
 *   "endOfHistory":true,
 *   "batches":[
 *     Batch,
 *     Batch
 *   ]
 * }
 * </pre>
 */
@Value.Style(defaultAsDefault = true)
@Value.Immutable
@Gson.TypeAdapters
public interface
GetDeliveryHistoryResponseSpec {
  /**
   * When the response omits endOfHistory, the built value falls back to this default of true.
   */
  default boolean
  getEndOfHistory() {
    return true;
  }
  ImmutableList<com.zaldavan.internal.android.network.cas.models.Batch> getBatches();
}
