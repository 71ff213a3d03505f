/*
 * Immutable wrapper holding one volume settings value, serialized through generated Gson type
 * adapters.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface PrinterVolumeSettingsHolder {
  VolumeSettings getVolumeSettings();
}
