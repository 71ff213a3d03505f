/*
 * Immutable Gson-mapped request that pairs a queue id with an integer volume; neither attribute
 * has a default.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true, defaultAsDefault = true)
public interface PrinterVolumeUpdate {

  String getQueueId();

  int getVolume();
}
