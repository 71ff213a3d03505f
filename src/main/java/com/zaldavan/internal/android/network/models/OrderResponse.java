package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.orders.OrderDetails2;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The answer of the order details call: one order.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface OrderResponse {
  OrderDetails2 order();
}
