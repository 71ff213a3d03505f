/*
 * Captures a store link id and return URL, then on invoke asks the SCS API client to unbind that
 * store link.
 */
package app.facility

import app.network2.ServiceType as ApiService

class UnbindUrlSuspendLambda(
    private val repository: FacilityStoresRepository,
    private val storeLinkId: String,
    private val returnUrl: String,
) {
    suspend operator fun invoke() =
        repository.apiClientManager.clientFor(ApiService.SCS)
            .unbindStoreLink(storeLinkId, returnUrl)
}
