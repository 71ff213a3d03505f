/*
 * Declares an immutable value of strings and two Double attributes, with a generated Gson adapter.
 */
package com.zaldavan.internal.android.network.models.organization;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface StoreLineItem {

  /**
   * Accessor order here fixes the generated factory's argument order.
   */
  String storeId();

  String brandId();

  Double amount();

  Double tax();

  String lineId();

  String reason();

  String note();

  String name();

}
