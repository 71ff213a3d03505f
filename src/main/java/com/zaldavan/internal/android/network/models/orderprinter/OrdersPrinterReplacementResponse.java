package com.zaldavan.internal.android.network.models.orderprinter;

import collect.view.p1_2;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface OrdersPrinterReplacementResponse {
  /**
   * A lone object is read as a one-element list. An absent key stays null.
   */
  p1_2 orders();
}
