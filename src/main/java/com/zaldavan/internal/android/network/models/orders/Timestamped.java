/*
 * Immutable wrapper around a single ZonedDateTime, with Gson type adapters generated for JSON.
 */
package com.zaldavan.internal.android.network.models.orders;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Embeds a Zoned DateTime
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface Timestamped {

  ZonedDateTime getTimestamp();
}
