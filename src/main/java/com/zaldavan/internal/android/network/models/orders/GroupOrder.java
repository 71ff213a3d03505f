/*
 * Immutable, Gson-adaptable entry naming one order in a group by its external id and sequence
 * string.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface GroupOrder {
  String getExternalOrderId();

  String getOrderSequence();
}
