package com.zaldavan.internal.android.network.models.orders;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/** Print metadata for this order. Presently this contains a list of items descriptors for printing. */
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface OtterOrderPrintInfo {
  /**
   * This is non-null: JSON without items gives an empty list.
   */
  ImmutableList<OrderPrintingState> getPrintRequests();
}
