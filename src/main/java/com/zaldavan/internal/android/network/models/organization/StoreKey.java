/*
 * One key and value string pair; Immutables generates a two-argument constructor and Gson
 * adapters.
 */
package com.zaldavan.internal.android.network.models.organization;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface StoreKey {

  String getKey();

  String getValue();

}
