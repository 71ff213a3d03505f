/*
 * Immutable value holding only a printing status.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface OrderPrintingState {
  PrintingStatus getPrintingStatus();

  /**
   * Five printing states: pending, printed, print error, not needed and ready to print.
   */
  enum PrintingStatus {
    PRINTING_PENDING,
    PRINTING_PRINTED,
    PRINTING_PRINT_ERROR,
    PRINTING_NOT_NEEDED,
    PRINTING_READY_TO_PRINT,
  }
}
