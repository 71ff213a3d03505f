package app.facility

import app.network2.ServiceType
import com.zaldavan.internal.android.network.models.organization.Organization
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * Written for the build (missing from the tree; named by StoreLinkCoordinator.unbindStore): removes
 * one platform account of a store link, i.e. its credentials, through the SCS client
 * (DELETE /stores/{storeId}/accounts/{accountId}/credentials).
 */
class StoreAccountQuery(private val repository: FacilityStoresRepository) : Function<Any, Completable> {
    override fun apply(account: Any): Completable {
        account as Organization
        return repository.apiClientManager.clientFor(ServiceType.SCS)
            .deleteStoreCredentials(account.storeId, account.accountId)
    }
}
