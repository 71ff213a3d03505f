package com.zaldavan.internal.android.network.integrations;

import ay.b_2;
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
   * Attribute name is main, taken from the getter after get.
   */
  @b_2("main")
  Coordinates getMain();
}
