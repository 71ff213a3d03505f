/*
 * Immutable store-creation payload holding a name, a store configuration and a facility type, with
 * Gson type adapters generated by Immutables.
 */
package com.zaldavan.internal.android.network.models.onboarding;

import com.zaldavan.internal.android.network.models.organization.StoreConfiguration;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface CreateStoreOptions {
    /**
     * Declaration order here sets the parameter order of the generated all-parameters factory, so
     * reordering these getters changes its call sites.
     */
    String getName();
    StoreConfiguration getOrganization();
    FacilityType getAddress();

    enum FacilityType {
        UNKNOWN,
        DELIVERY,
        VIRTUAL,
        HYBRID,
        COMMISSARY;
    }
}
