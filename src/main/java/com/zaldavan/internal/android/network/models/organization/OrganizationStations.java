/*
 * Immutable JSON-mapped wrapper exposing one Store2 value as its stations attribute.
 */
package com.zaldavan.internal.android.network.models.organization;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface OrganizationStations {
    Store2 stations();
}
