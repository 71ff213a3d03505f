/*
 * Implements the store configuration source on UnifiedApiClient. Every method runs its call inside
 * withContext(Dispatchers.IO) and catches any Throwable raised in that block, returning it as a
 * failure state instead of rethrowing.
 */
package storeconfig

import app.content.model.StoresByFacilityIdQuery
import app.model3.FacilityByIdInput
import app.network.UnifiedApiClient
import com.zaldavan.internal.android.network.models.organization.ImmutableStoreConfig
import com.zaldavan.internal.android.network.models.organization.ImmutableUpdateStoreConfigRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storestate.LinkStatsState
import storestate.StoreConfigState
import storestate.ThrowableFailure
import storestate.ThrowableOther
import storestate.ThrowableState
import storestate.ViewState

class StoreConfigNetworkDataSource(
    private val api: UnifiedApiClient,
) : StoreConfigDataSource {

    override suspend fun updateStoreConfig(
        storeId: String,
        config: ImmutableStoreConfig,
    ): ViewState {
        return withContext(Dispatchers.IO) {
            try {
                val request = ImmutableUpdateStoreConfigRequest.builder()
                    .storeId(storeId)
                    .configuration(config)
                    .build()

                // The call's return value is discarded; reaching the next line without an
                // exception counts as success and yields IdleState.
                api.updateStoreConfigAsync(request)
                ViewState.IdleState
            } catch (e: Throwable) {
                // Any failure, including one thrown while building the request, is wrapped as
                // ThrowableState.
                ThrowableState(e)
            }
        }
    }

    override suspend fun getStoreLinkStatsMap(storeId: String): LinkStatsState {
        return withContext(Dispatchers.IO) {
            try {
                val query = StoresByFacilityIdQuery(input = FacilityByIdInput(facilityId = storeId))
                val response = api.executeQuery(query)
                // A missing facility, store list or edge list yields an empty list, so the result
                // is an empty map rather than a failure.
                val edges = response.facilityById?.stores?.edges ?: emptyList()
                // Null edges and nodes without storeLinks are dropped first, which is what keeps
                // the !! assertions below from throwing. For duplicate node ids, associate keeps
                // the last edge. Example: edges [A with links, null, B without links] give a map
                // with the single entry A.id to A's links.
                val storeLinkStatsMap = edges.filterNotNull()
                    .filter { it.node?.storeLinks != null }
                    .associate { it.node!!.id to it.node!!.storeLinks!! }

                LinkStatsState.LinkStatsSuccess(storeLinkStatsMap)
            } catch (e: Throwable) {
                ThrowableFailure(e)
            }
        }
    }

    override suspend fun getStoreConfig(storeId: String): StoreConfigState {
        return withContext(Dispatchers.IO) {
            try {
                val response = api.getStore(storeId)
                val validId = response.store?.id()
                val storeConfig = response.store?.configuration()
                // A null store makes both values null and also ends up here, as a ThrowableOther
                // wrapping a RuntimeException.
                if (validId == null || storeConfig == null) {
                    ThrowableOther(RuntimeException("storeId is null or black; or storeConfig is null"))
                } else {
                    StoreConfigState.StoreSuccess(validId, storeConfig)
                }
            } catch (e: Throwable) {
                // Thrown errors map to the same ThrowableOther type used above for missing data,
                // so callers cannot tell the two cases apart by type.
                ThrowableOther(e)
            }
        }
    }
}
