/*
 * Immutable request holding one printing status, serialized under the printingState key. A null
 * status is written only when the writer serializes nulls, and unknown keys are skipped on read.
 */
package com.zaldavan.internal.android.network.models.orderprinter;

import com.zaldavan.internal.android.network.models.orders.OrderPrintingState;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface OrderPrinterReplacementPrintRequest {
  OrderPrintingState.PrintingStatus getPrintingState();
}
