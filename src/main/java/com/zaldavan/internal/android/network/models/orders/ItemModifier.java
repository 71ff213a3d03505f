/*
 * Immutable, Gson-adaptable item modifier: brand id, SKU identifier and price, section name,
 * linked station item ids, and the station item's priced detail.
 */
package com.zaldavan.internal.android.network.models.orders;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface ItemModifier {
  String getBrandId();

  DisplayIdentifier getSkuId();

  String getSectionName();

  ImmutableList<String> getModifierStationItemIds();

  PriceInfo getSkuPrice();

  PricedItem getStationItemDetail();
}
