/*
 * Immutable, Gson-mapped pair of lists: layout elements and text elements. Either list falls back
 * to an empty list when it is not supplied.
 */
package com.zaldavan.internal.android.network.models.print;

import java.util.Collections;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public abstract class PrintComponentLists {

  @Value.Default
  public List<PrintOptions> getLayoutElements() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<TicketTemplateId> getTextElements() {
    return Collections.emptyList();
  }
}
