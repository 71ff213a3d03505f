/*
 * Order report that joins order counts with money totals; ImmutableOrderReport compares and hashes
 * both attributes.
 */
package com.zaldavan.internal.android.network.models.reports;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface OrderReport {
    ReportedOrderAggregateStatistics getReportedOrderAggregateStatistics();
    ReportStatistics getAggregateStatistics();
}
