/*
 * Immutable pair of a prediction id and a predicted duration, both strings, with a generated Gson
 * adapter.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface KeyValuePair {
  String getPredictionId();

  String getPredictedDuration();
}
