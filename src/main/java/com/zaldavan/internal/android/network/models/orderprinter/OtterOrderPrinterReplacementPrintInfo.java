/*
 * Immutable wrapper around print states, all read from the singular printRequest JSON key.
 */
package com.zaldavan.internal.android.network.models.orderprinter;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface OtterOrderPrinterReplacementPrintInfo {
  /**
   * An array fills the list, a lone object becomes one element, and a null or missing key leaves
   * it null.
   */
  ImmutableList getPrintRequests();
}
