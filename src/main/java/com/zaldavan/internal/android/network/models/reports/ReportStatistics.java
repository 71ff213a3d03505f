/*
 * Money figures of a report, each a PriceInfo: sales, taxes, commission, net payout, adjustments,
 * and totals by order state.
 */
package com.zaldavan.internal.android.network.models.reports;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * ImmutableReportStatistics implements this, comparing and hashing all nine PriceInfo values.
 */
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface ReportStatistics {
    PriceInfo getCanceledTotal();
    PriceInfo getInProgressTotal();
    PriceInfo getAverageCommission();
    PriceInfo getCompletedTotal();
    PriceInfo getTaxes();
    PriceInfo getNetPayout();
    PriceInfo getSales();
    PriceInfo getAdjustments();
    PriceInfo getCommission();
}
