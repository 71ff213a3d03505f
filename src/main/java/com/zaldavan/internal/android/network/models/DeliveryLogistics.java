/*
 * Describes an immutable log entry; Immutables generates the implementation, and Gson.TypeAdapters
 * generates its JSON adapters.
 */
package com.zaldavan.internal.android.network.models;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface DeliveryLogistics {

  String getTag();

  String getMessage();

  DeliveryLogistics.LogLevel2 getLevel();

  ZonedDateTime getTimestamp();

  /**
   * Constant order sets each ordinal, so reordering changes any ordinal-based comparison.
   */
  enum LogLevel2 {
    UNDEFINED,
    TRACE,
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    ASSERT,
    FATAL,
  }
}
