/*
 * Immutable priced line item of sku, name, price, quantity and a raw list of quantity units, all
 * constructor parameters.
 */
package com.zaldavan.internal.android.network.models.orders;

import com.google.common.collect.ImmutableList;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface PricedItem {

  String getSku();

  String name();

  PriceInfo getPrice();

  Integer getQuantity();

  ImmutableList getQuantityUnit();
}
