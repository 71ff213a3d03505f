/*
 * Declares an immutable order value; Immutables generates its implementation, a Gson type adapter
 * and a factory taking all five attributes, with no copy methods.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

import com.google.common.collect.ImmutableList;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface OrderDetails {
    String getReference();
    OrderItemDetail getStatus();
    String getNote();
    String getCode();
    ImmutableList getAmount();
}
