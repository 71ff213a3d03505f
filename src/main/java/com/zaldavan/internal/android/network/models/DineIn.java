/*
 * Immutable wrapper holding a single order; allParameters makes that order the generated
 * constructor's only argument.
 */
package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.orders.OrderDetails2;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface DineIn {

  OrderDetails2 order();
}
