package com.zaldavan.internal.android.network.models;

import collect.view.ImmutableList2;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The generated constructor takes the orders list as its only argument.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface OrderList {

  ImmutableList2 getOrders();
}
