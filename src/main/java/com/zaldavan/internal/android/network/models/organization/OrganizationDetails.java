/*
 * Immutable JSON-mapped pairing of a store settings location with a list of scope override
 * details.
 */
package com.zaldavan.internal.android.network.models.organization;

import com.google.common.collect.ImmutableList;
import com.zaldavan.internal.android.network.models.organization.StoreSettings;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface OrganizationDetails {
    /**
     * ImmutableList keeps this list unmodifiable after construction.
     */
    ImmutableList<ScopeOverrideDetails> settings();
    StoreSettings location();
}
