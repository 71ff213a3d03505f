/*
 * Declares a two-attribute immutable value whose annotations generate its implementation and Gson
 * type adapters, without copy-with methods.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface ServiceProvider {
  Presentation getDisplayConfiguration();

  @com.google.gson.annotations.SerializedName("id")
  Titled getId();
}
