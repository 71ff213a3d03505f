/*
 * Describes, as an immutable Gson-mapped value, two DelayRange text limits and six flags for item
 * and modifier suspension and bulk or read-all availability.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * copy = false omits the generated with-style copy methods.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface AvailabilityCapabilitiesSpec {

  DelayRange getTextCapabilities();

  boolean isSupportsBulkAvailabilityWrite();

  boolean isSupportsIndefiniteItemSuspension();

  boolean isSupportsIndefiniteModifierItemSuspension();

  DelayRange getModifierTextCapabilities();

  boolean isSupportsTemporaryItemSuspension();

  boolean isSupportsTemporaryModifierItemSuspension();

  boolean isSupportsAvailabilityReadAll();
}
