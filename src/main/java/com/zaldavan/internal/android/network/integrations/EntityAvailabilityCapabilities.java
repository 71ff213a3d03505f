/*
 * Immutable set of five independent boolean flags for the supported availability read and write
 * operations, with generated Gson adapters and no copy methods.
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
public interface EntityAvailabilityCapabilities {

  boolean isSupportsAvailabilityRead();

  boolean isSupportsAvailabilityWrite();

  boolean isSupportsAvailabilityHours();

  boolean isSupportsAvailabilityItems();

  boolean isSupportsAvailabilityModifiers();
}
