package com.zaldavan.internal.android.network.models.metrics;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Model of a single counter metric
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface CounterWithValue extends Metric {
	/**
	 * Required in JSON and read with nextInt; if it is missing, reading throws
	 * IllegalStateException.
	 */
	int value();
}
