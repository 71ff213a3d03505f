/*
 * Immutable width and height pair held as longs, mapped to JSON by generated Gson adapters.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/** Fully immutable object. */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface Dimensions {

  public abstract long getWidth();

  public abstract long getHeight();
}
