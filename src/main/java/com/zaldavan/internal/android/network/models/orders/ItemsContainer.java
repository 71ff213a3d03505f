package com.zaldavan.internal.android.network.models.orders;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public abstract class ItemsContainer {
  /**
   * Both collections default to empty, so a missing field never yields null.
   */
  @Value.Default
  public List<StationItemGroup> getItems() {
    return Collections.emptyList();
  }

  /** Returns a map from modifier ID to the modifiers corresponding to that ID. */
  @Value.Default
  public Map<String, ModifierEntry> getModifiers() {
    // Lookups for unknown modifier IDs find no entry.
    return Collections.emptyMap();
  }
}
