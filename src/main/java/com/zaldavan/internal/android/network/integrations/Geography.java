/*
 * Immutable list of location strings, with Gson type adapters generated for JSON mapping.
 */
package com.zaldavan.internal.android.network.integrations;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface Geography {
  ImmutableList<String> getLocations();
}
