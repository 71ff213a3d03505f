/*
 * Immutable JSON value for a menu item, made of an id, an internal name and a PriceInfo price.
 */
package com.zaldavan.internal.android.network.models.menu;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true, defaultAsDefault = true)
@Gson.TypeAdapters
public interface CustomerItem {
  /**
   * JSON key is "id".
   */
  String getId();
  String getInternalName();
  PriceInfo getPrice();
}
