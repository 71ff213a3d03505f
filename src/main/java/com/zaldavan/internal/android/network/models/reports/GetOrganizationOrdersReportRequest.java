/*
 * Immutable request combining organization, currency, TimeSelector, time zone, ReportFilters and a
 * live-data flag; generated equals dereferences all six, so none may be null.
 */
package com.zaldavan.internal.android.network.models.reports;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(
  allParameters = true
)
public interface GetOrganizationOrdersReportRequest {
  String organizationId();

  String currencyCode();

  TimeSelector timeSelector();

  String timeZone();

  ReportFilters reportFilters();

  Boolean enableLiveData();
}
