/*
 * Declares an immutable, Gson-serializable request pairing a name with a raw map; allParameters
 * makes both attributes constructor parameters.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface GetConfigValueRequest {
  com.google.common.collect.ImmutableMap getItem();

  String name();
}
