/*
 * Declares an immutable, Gson-serializable settings value with one queue-mapping attribute that
 * has a default.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public abstract class PrintSettings {
  @Value.Default
  public PrintQueueMapping getSettings() {
    ImmutablePrintQueueMapping.Builder builder = new ImmutablePrintQueueMapping.Builder();
    // The default is a mapping constructed from a fresh builder on which nothing was set.
    return new ImmutablePrintQueueMapping(builder);
  }
}
