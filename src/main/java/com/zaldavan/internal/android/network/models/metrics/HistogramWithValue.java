/*
 * Immutable histogram metric with generated Gson adapters; it adds bucket counts to the metric's
 * name and labels.
 */
package com.zaldavan.internal.android.network.models.metrics;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Model of a single histogram metric
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface HistogramWithValue extends Metric {
	/**
	 * Holds only the counts, with no bucket bounds.
	 */
	int[] counts();
}
