/*
 * A Function that makes one UnifiedApiClient call chosen by selector and returns its result: 0
 * fetches a store by id, 1 deletes store links, 2 deletes a store by id, and any other value
 * creates a brand.
 */
package app.print.workflow;

import com.zaldavan.internal.android.network.models.organization.ImmutableOrganizationBrand;
import com.zaldavan.internal.android.network.models.organization.StoreSettings;

import io.reactivex.rxjava3.functions.Function;
import app.network.UnifiedApiClient;

public final class ServiceCallMapper implements Function {
    public final int selector;
    public final UnifiedApiClient service;

    public ServiceCallMapper(UnifiedApiClient service, int selector) {
        this.selector = selector;
        this.service = service;
    }

    @Override
    public final Object apply(Object p_stateId) {
        switch (selector) {
            case 0 :
                return service.getStoreObservable((String)p_stateId);
            case 1 :
                return service.deleteStoreLinks((StoreSettings)p_stateId);
            case 2:
                return service.deleteStore((String)p_stateId);
            default:
                return service.createBrand((ImmutableOrganizationBrand)p_stateId);
        }
    }
}
