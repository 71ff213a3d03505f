package com.zaldavan.internal.android.network.models.metrics;

import com.google.common.collect.ImmutableMap;

/**
 * Interface for all Metric2 objects.
 */
public interface Metric2 {
	String name();
	/**
	 * A null or missing JSON labels field adds no entries instead of failing.
	 */
	ImmutableMap<String, String> labels();
}
