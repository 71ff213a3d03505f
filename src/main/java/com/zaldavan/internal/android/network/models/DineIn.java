/*
 * Declares an immutable value holding one order, with generated Gson type adapters.
 */
package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.orders.OtterOrder;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * With allParameters, the generated constructor takes the order directly as its argument.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface DineIn {

  OtterOrder order();
}
