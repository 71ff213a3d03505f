/*
 * Immutable holder for one raw, untyped orders list, serialized through generated Gson adapters.
 */
package com.zaldavan.internal.android.network.models;

import com.google.common.collect.ImmutableList;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface OrderList {

  ImmutableList getOrders();
}
