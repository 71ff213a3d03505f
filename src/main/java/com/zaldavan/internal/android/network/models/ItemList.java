package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

import com.google.common.collect.ImmutableList;

/**
 * An object that holds a list of items.
 */
@Gson.TypeAdapters
@Value.Immutable(copy=false)
@Value.Style(allParameters=true)
public interface ItemList {

  /**
   * Sole attribute, so the generated constructor takes only this list.
   */
  ImmutableList getItems();
}
