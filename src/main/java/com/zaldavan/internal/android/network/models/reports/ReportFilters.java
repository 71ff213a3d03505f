/*
 * Groups the five filters of a report (Ofo, brand, order status, facility and store) into one
 * value.
 */
package com.zaldavan.internal.android.network.models.reports;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface ReportFilters {
    /**
     * ImmutableReportFilters compares each filter with Objects.equals, so a null filter still
     * compares and hashes.
     */
    OfoFilter getOfoFilter();
    BrandFilter getBrandFilter();
    OrderStatusFilter getOrderStatusFilter();
    FacilityFilter getFacilityFilter();
    StoreFilter getStoreFilter();
}
