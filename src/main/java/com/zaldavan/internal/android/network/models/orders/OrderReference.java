package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The expected fields for an Order Reference.
 */

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface OrderReference {
  /**
   * The sole attribute, so it is the only constructor parameter.
   */
  String getReference();
}
