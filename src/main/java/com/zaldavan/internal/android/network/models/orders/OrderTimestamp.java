/*
 * Immutable value carrying one zoned timestamp, which is the generated class's only constructor
 * parameter.
 */
package com.zaldavan.internal.android.network.models.orders;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface OrderTimestamp {
  ZonedDateTime getTimestamp();
}
