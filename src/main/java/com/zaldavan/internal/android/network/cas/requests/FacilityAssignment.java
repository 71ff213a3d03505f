/*
 * Immutable wrapper around one FcmRegistration, built from a single argument and serialized by
 * generated Gson adapters.
 */
package com.zaldavan.internal.android.network.cas.requests;

import com.zaldavan.internal.android.network.cas.models.FcmRegistration;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface FacilityAssignment {
    FcmRegistration getFacility();
}
