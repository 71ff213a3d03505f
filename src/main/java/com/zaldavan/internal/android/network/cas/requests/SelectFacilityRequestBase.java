/*
 * Request selecting a facility by id; the builder starts with two required-attribute bits unset.
 */
package com.zaldavan.internal.android.network.cas.requests;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface SelectFacilityRequestBase {
    String getFacilityId();

    int getWorkloadVersion();
}
