/*
 * Immutable name and version string pair with Gson type adapters; each attribute falls back to an
 * empty string when unset.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public abstract class DefaultStringPair {
  @Value.Default
  public String getName() {
    return "";
  }

  @Value.Default
  public String getVersion() {
    return "";
  }
}
