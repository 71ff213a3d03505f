package com.zaldavan.internal.android.network.models.orders;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/** A collection of modifiers, where each ID maps to a modifier corresponding to that ID. */
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface ModifierEntry {
  /**
   * With allParameters, the accessor order sets the order of the generated constructor's
   * parameters.
   */
  String getSectionName();

  ImmutableList getModifierStationItemIds();

  PricedItem getStationItemDetail();
}
