package com.zaldavan.internal.android.network.models.metrics;

import collect.RegularImmutableMap;

/**
 * Interface for all Metric2 objects.
 */
public interface Metric2 {
	String name();
	/**
	 * A null or missing JSON labels field adds no entries instead of failing.
	 */
	RegularImmutableMap<String, String> labels();
}
