/*
 * Immutable response listing replacement orders, read from the orders key as an array or as one
 * object wrapped into a one-element list.
 */
package com.zaldavan.internal.android.network.models.orderprinter;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface OrdersPrinterReplacementResponse {
  /**
   * Null when the orders key is absent or null; an empty array gives an empty list instead.
   */
  ImmutableList orders();
}
