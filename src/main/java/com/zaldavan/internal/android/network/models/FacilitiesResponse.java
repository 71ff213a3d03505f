/*
 * Declares an immutable, Gson-serializable response holding one raw item list; copy = false
 * suppresses generated copy methods.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface FacilitiesResponse {
  com.google.common.collect.ImmutableList getItems();
}
