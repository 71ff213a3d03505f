/*
 * Immutable enabled flag, Versioned limits and a timeout in seconds, mapped by Gson.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface ServiceLimits {
  boolean isEnabled();

  Versioned getLimits();

  long getTimeoutSeconds();
}
