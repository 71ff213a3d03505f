/*
 * Immutable line-item value holding a name, a category, a SKU, a size label, a quantity and a
 * price; the note defaults to an empty string when unset.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(defaultAsDefault = true)
public abstract class OrderItemDetail {
  public abstract String getName();

  public abstract ItemCategory getCategory();

  public abstract DisplayIdentifier getSkuId();

  public abstract String getSizeLabel();

  public abstract Integer getQuantity();

  public abstract PriceInfo getPrice();

  @Value.Default
  public String getNote() {
    return "";
  }
}
