/*
 * Immutable, Gson-mapped description of a printer device: its id, model, vendor, firmware and a
 * list of device properties.
 */
package com.zaldavan.internal.android.network.models.print;

import com.google.common.collect.ImmutableList;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface PrinterDevice {

  String getId();

  String getModel();

  String vendor();

  String getFirmware();

  ImmutableList<PrinterDeviceProperty> getProperties();
}
