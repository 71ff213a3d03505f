package com.zaldavan.internal.android.network.models;

import com.google.common.collect.ImmutableList;
import com.zaldavan.internal.android.network.models.orders.OtterOrder;

import javax.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * One page of an order list: the orders, the token of the next page and when the list last
 * changed. The accessor names are the ones the generated adapter and the callers use; their JSON
 * names are lastModifiedAt (getOrderId, may be absent) and offsetToken (getCustomerId).
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface OrdersResponse {
  @Nullable
  String getOrderId();

  String getCustomerId();

  ImmutableList<OtterOrder> orders();
}
