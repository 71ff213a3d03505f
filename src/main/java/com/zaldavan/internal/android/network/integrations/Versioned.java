/*
 * Immutable value carrying only a long version number, mapped to JSON by Gson.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Versioned, fully immutable object.
 *
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface Versioned {

  public abstract long getVersion();
}
