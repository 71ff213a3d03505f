/*
 * Immutable value pairing a multiple-selection flag with a nested text capabilities record, mapped
 * by Gson.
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
public interface FenroMexCapabilities {

  boolean isSupportsMultipleModifierSelection();

  /**
   * Uses the same DelayRange type as the other capability records.
   */
  DelayRange getTextCapabilities();
}
