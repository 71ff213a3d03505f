/*
 * Immutable record of a numbered slot with its location and pickup time, serialized through
 * generated Gson adapters.
 */
package com.zaldavan.internal.android.network.cas.requests;

import com.zaldavan.internal.android.network.models.locations.GeoLocation;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface LocationSlot {
    int getSlotNumber();

    GeoLocation getLocation();

    ZonedDateTime getPickupTime();
}
