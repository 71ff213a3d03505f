/*
 * Immutable value pairing a text with an author given as an order item detail.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface OtterOrderCustomerItem {
  String getText();

  OrderItemDetail getAuthor();
}
