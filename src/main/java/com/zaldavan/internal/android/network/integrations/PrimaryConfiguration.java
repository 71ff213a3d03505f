/*
 * Immutable holder for one coordinates value, read from the JSON key main.
 */
package com.zaldavan.internal.android.network.integrations;

import com.google.gson.annotations.SerializedName;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Fully immutable object.
 *
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface PrimaryConfiguration {

  /**
   * Sets the JSON key explicitly instead of deriving it.
   */
  @SerializedName("main")
  Coordinates getMain();
}
