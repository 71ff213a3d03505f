/*
 * Immutable three-axis point of doubles, read and written through generated Gson adapters.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Fully immutable object.
 *
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface Coordinates {

  double getX();

  double getY();

  double getZ();
}
