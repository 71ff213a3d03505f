/*
 * Immutable wrapper around a single order details object, serialized through generated Gson type
 * adapters.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/** Fully immutable object. */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface OrderConfiguration {

  public abstract OrdersProperties getDetails();
}
