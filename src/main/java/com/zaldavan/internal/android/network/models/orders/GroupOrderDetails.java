/*
 * Immutable, Gson-adaptable group record: the main order id, whether this order is the main one,
 * and the member orders.
 */
package com.zaldavan.internal.android.network.models.orders;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface GroupOrderDetails {
  String getMainOrderId();

  boolean isMainOrder();

  ImmutableList<GroupOrder> getGroupOrders();
}
