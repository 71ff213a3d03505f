/*
 * Immutable refund detail listing the affected items; when none are given, the items default to an
 * empty list rather than null.
 */
package com.zaldavan.internal.android.network.models.orders;

import java.util.Collections;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public abstract class PartialRefundDetails {
  @Value.Default
  public List<OrderItemSummary> getItems() {
    return Collections.emptyList();
  }
}
