/*
 * Declares an immutable value holding a list of station ids, with generated Gson adapters.
 */
package com.zaldavan.internal.android.network.models.print;

import java.util.Collections;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(
    allParameters = true,
    defaultAsDefault = true)
public abstract class PrintOptionsList {
  @Value.Default
  public List<String> stationIds() {
    // An unset stationIds attribute falls back to this empty list, not null.
    return Collections.emptyList();
  }
}
