/*
 * Immutable, Gson-mappable value wrapping a single nested text capabilities record.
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
public interface CategoryCapabilities {

  /**
   * No copy-style with methods are generated for this attribute.
   */
  DelayRange getTextCapabilities();
}
