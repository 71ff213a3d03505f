/*
 * Report filter with a single FilterList of order statuses to include, and no exclude list.
 */
package com.zaldavan.internal.android.network.models.reports;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface OrderStatusFilter {
    FilterList getIncludeOrderStatus();
}
