package com.zaldavan.internal.android.network.models.metrics;

import com.google.common.collect.ImmutableMap;

/**
 * Interface for all Metric objects.
 */
public interface Metric {
	String name();
	/**
	 * A null or missing JSON labels field adds no entries instead of failing.
	 */
	ImmutableMap<String, String> labels();
}
