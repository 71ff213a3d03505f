package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/** An object that holds an immutable list of items. */
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface ItemListHolder {

  /**
   * Sole constructor parameter; adding or reordering attributes changes the generated constructor.
   */
  com.google.common.collect.ImmutableList getItems();
}
