/*
 * Immutable pairing of an order id string with its print info, which is serialized by that type's
 * own adapter.
 */
package com.zaldavan.internal.android.network.models.orderprinter;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface PrinterReplacementOrder {
  OtterOrderPrinterReplacementPrintInfo getPrintInfo();

  String getOrderId();
}
