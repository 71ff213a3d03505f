/*
 * Request to check into a facility with a check-in code and workload version.
 */
package com.zaldavan.internal.android.network.cas.requests;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface CheckIntoFacilityRequestBase {
    String getCheckinCode();

    int getWorkloadVersion();
}
