package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true, defaultAsDefault = true)
@Gson.TypeAdapters
public interface Station {

  String getFacilityId();

  PrintProtocol getPrinterType();

  /**
   * With defaultAsDefault, this default method makes the printer name optional, falling back to empty.
   */
  default String getPrinterName() {
    return "";
  }
}
