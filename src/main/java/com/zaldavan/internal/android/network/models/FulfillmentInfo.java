package com.zaldavan.internal.android.network.models;

import collect.view.ImmutableList2;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Constructor parameters follow declaration order: order id, customer id, then orders.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface FulfillmentInfo {

  String getOrderId();

  String getCustomerId();

  ImmutableList2 orders();
}
