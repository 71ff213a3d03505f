/*
 * Pairs a customer KeyValuePair with a creation time; Immutables generates the implementation,
 * Gson adapter and two-argument factory.
 */
package com.zaldavan.internal.android.network.models.orders;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface OrderTimestamps {
  KeyValuePair getCustomer();
  ZonedDateTime getCreatedAt();
}
