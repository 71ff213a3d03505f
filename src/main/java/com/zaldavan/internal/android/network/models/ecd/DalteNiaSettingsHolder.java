/*
 * Immutables generates the value type and Gson adapter; its factory takes the setting directly.
 */
package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface DalteNiaSettingsHolder {
  EcdDimensions getSetting();
}
