/*
 * Abstract immutable key/value pair; the generated subclass falls back to these empty-string
 * defaults whenever a builder leaves the key or value null.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public abstract class PrinterDeviceProperty {

  @Value.Default
  public String getKey() {
    return "";
  }

  @Value.Default
  public String getValue() {
    return "";
  }
}
