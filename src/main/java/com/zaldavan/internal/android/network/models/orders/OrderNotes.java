/*
 * Immutable notes value that holds customer items both as a list and as a map keyed by string.
 */
package com.zaldavan.internal.android.network.models.orders;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public abstract class OrderNotes {

  @Value.Default
  public List<OtterOrderCustomerItem> getNotes() {
    // This empty default is used when the attribute is not set, so an unset list reads as empty.
    return Collections.emptyList();
  }

  @Value.Default
  public Map<String, OtterOrderCustomerItem> getNotesByKey() {
    return Collections.emptyMap();
  }
}
