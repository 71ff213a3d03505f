/*
 * Immutable order counts tagged with a DataFidelity level; its Gson adapter throws
 * IllegalStateException listing every one of the seven attributes missing from the JSON.
 */
package com.zaldavan.internal.android.network.models.reports;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Represents data about reported orders
 */
@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(
  allParameters = true
)
public interface ReportedOrderAggregateStatistics {
  DataFidelity dataFidelity();

  /**
   * Each count is read with nextInt, so JSON values must fit in an int.
   */
  int numberOfOrders();

  int numberOfOrdersWithIssues();

  int numberOfCompletedOrders();

  int numberOfCanceledOrders();

  int numberOfInProgressOrders();

  int numberOfPromotedOrders();
}
