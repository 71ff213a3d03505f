/*
 * Immutable min/max delay pair that Gson reads and writes as JSON.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface DelayRange {
  long getMinDelay();

  long getMaxDelay();
}
