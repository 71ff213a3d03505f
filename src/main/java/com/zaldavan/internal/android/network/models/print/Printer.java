/*
 * Immutable printer description with generated Gson adapters and no copy methods; allParameters
 * makes the generated constructor take all six attributes in declaration order.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface Printer {

  String name();

  PrinterDevice getDevice();

  DefaultStringPair getProtocol();

  PrinterVolumeSettingsHolder getOptions();

  PrinterContentResponse getContent();

  StationStatus state();
}
