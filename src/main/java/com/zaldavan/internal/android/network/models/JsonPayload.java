/*
 * Immutable value wrapping one list, converted to and from JSON by generated Gson adapters.
 */
package com.zaldavan.internal.android.network.models;

import com.google.common.collect.ImmutableList;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface JsonPayload {
  ImmutableList getPayload();
}
