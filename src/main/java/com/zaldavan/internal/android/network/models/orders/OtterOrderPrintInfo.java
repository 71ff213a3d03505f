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
   * This is required and non-null, so JSON without items fails to build this value.
   */
  ImmutableList<OrderPrintingState> getPrintRequests();
}
