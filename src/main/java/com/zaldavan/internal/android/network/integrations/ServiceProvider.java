package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Immutables generates the implementation and Gson adapter; copy = false omits copy methods.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface ServiceProvider {
  Presentation getDisplayConfiguration();

  @ay.b_2("id")
  Titled getId();
}
