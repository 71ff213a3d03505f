/*
 * Fidelity levels; ReportedOrderAggregateStatistics requires one and rejects a null value when
 * reading JSON.
 */
package com.zaldavan.internal.android.network.models.reports;

public enum DataFidelity {
  DATA_FIDELITY_UNSPECIFIED,
  DATA_FIDELITY_LOW,
  DATA_FIDELITY_HIGH
}
