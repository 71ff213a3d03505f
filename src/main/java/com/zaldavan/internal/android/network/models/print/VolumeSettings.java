/*
 * Immutable single-integer volume value with Gson type adapters generated from this interface.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface VolumeSettings {
  int getVolume();
}
