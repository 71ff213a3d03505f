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
public interface ClosureProperties {

  /**
   * Attribute name drops the is prefix, giving closureSupported.
   */
  boolean isClosureSupported();

  @b_2("requiresClosureId")
  boolean isRequiresClosureId();
}
