package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.orders.OtterOrder;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The answer of the order details call: one order.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface OrderResponse {
  OtterOrder order();
}
