package com.zaldavan.internal.android.network.integrations;

import collect.view.ImmutableList2;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Built without copy methods, so any change needs a new instance.
 */
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface Geography {
  ImmutableList2<Identifier> getLocations();
}
