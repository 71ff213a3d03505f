/*
 * Immutable summary of one order line: its name, section name, price and quantity.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface OrderItemSummary {
  String getName();

  String getSectionName();

  PriceInfo getPrice();

  Integer getQuantity();
}
