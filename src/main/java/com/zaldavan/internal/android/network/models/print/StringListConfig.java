/*
 * Immutable holder for a list of strings, with Gson type adapters generated for it.
 */
package com.zaldavan.internal.android.network.models.print;

import java.util.Collections;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public abstract class StringListConfig {
  @Value.Default
  public List<String> getItems() {
    // When items are left unset, the result is an empty list, not null.
    return Collections.emptyList();
  }
}
