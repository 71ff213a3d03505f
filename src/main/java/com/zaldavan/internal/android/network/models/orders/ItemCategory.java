/*
 * Immutable, Gson-adaptable category given as a list of path nodes; the ImmutableList keeps their
 * order fixed.
 */
package com.zaldavan.internal.android.network.models.orders;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface ItemCategory {
  ImmutableList<PathNode> getPathNodes();
}
