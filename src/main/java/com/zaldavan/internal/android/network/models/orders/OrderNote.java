/*
 * Immutable value holding one text; Immutables generates its implementation, Gson adapter and
 * one-argument factory.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface OrderNote {
  String getText();
}
