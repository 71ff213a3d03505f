/*
 * Immutable value that wraps a single Kitchen; @Gson.TypeAdapters gives it generated Gson type
 * adapters for reading and writing JSON.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface KitchenCookingHolder {

  Kitchen getKitchenCooking();
}
