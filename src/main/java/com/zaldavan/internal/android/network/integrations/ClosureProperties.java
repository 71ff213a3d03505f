/*
 * Immutable pair of closure-related boolean flags, read and written through generated Gson
 * adapters, with no copy methods.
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
public interface ClosureProperties {

  boolean isClosureSupported();

  /**
   * Pins the JSON key to requiresClosureId, whatever name the accessor would otherwise map to.
   */
  @SerializedName("requiresClosureId")
  boolean isRequiresClosureId();
}
