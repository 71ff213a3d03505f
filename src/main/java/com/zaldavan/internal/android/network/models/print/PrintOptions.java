/*
 * Immutable options value with Gson type adapters and a single label attribute.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public abstract class PrintOptions {

  /**
   * Optional on input, falling back to an empty string when no label is given.
   */
  @Value.Default
  public String getLabel() {
    return "";
  }
}
