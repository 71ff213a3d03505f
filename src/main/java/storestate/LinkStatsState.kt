/*
 * Store link results: success maps string keys to lists of store links, and ThrowableFailure
 * implements the failure case.
 */
package storestate

import app.content.model.StoresByFacilityIdQuery

interface LinkStatsState {
    data class LinkStatsSuccess(val storeLinkStatsMap: Map<String, List<StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink>>) : LinkStatsState {
        override fun toString(): String = "Success(storeLinkStatsMap=$storeLinkStatsMap)"
    }
}
