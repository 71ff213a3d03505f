/*
 * For each emitted list of store links, builds a Single that queries the SCS client for the
 * configured store and adds OAuth revoke info to that list. The response passes through
 * StoreLinkListMapper and then through OAuthRevokeMapper, which takes previousModel as its base.
 */
package app.facility

import app.network2.ServiceType as ApiService
import app.outcome.Store as StoreStatus
import app.model3.StoresByIdsInput
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import com.apollographql.apollo3.api.Optional
import app.content.model.StoresByIdsQuery

class StoreLinkLoader(
    private val repository: FacilityStoresRepository,
    private val store: StoreStatus,
) : Function<List<StoreLinkModelImpl>, Single<List<StoreLinkModelImpl>>> {
    override fun apply(previousModel: List<StoreLinkModelImpl>): Single<List<StoreLinkModelImpl>> {
        val storeId = store.storeId
        val client = repository.apiClientManager.clientFor(ApiService.SCS)
        // Only one store id is requested, and the second input is left Absent.
        val query = StoresByIdsQuery(StoresByIdsInput(listOf(storeId), Optional.Absent))
        val storeLinks = SingleMap(client.executeQueryRx(query), StoreLinkListMapper)
        return SingleMap(storeLinks, OAuthRevokeMapper(previousModel))
    }
}
