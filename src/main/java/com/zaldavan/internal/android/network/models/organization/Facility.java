/*
 * Declares an immutable facility value; Immutables generates its implementation and Gson type
 * adapters from these accessors.
 */
package com.zaldavan.internal.android.network.models.organization;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * With allParameters, the generated constructor takes every attribute in declaration order, so
 * reordering accessors changes its signature; copy = false omits with-copy methods.
 */
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface Facility {

    String name();

    String getStreet();

    String getCity();

    String getState();

    String getPostalCode();

    String getCountry();

    String getAddress();

    String getPhone();

    boolean isActive();

    FacilityStatus getStatus();

    ZonedDateTime getCreatedAt();

    ZonedDateTime getUpdatedAt();

    com.zaldavan.internal.android.network.models.locations.Address getFacilityType();

    enum FacilityStatus {
        FACILITY_STATUS_UNKNOWN,
        FACILITY_STATUS_ACTIVE,
        FACILITY_STATUS_INACTIVE
    }

}
