package storestate

import storelinks.StoreLinkStatsQuery

interface LinkStatsState {
    data class LinkStatsSuccess(val storeLinkStatsMap: Map<String, List<StoreLinkStatsQuery.Data.Organization.Stores.Store.Links.LinkStats>>) : LinkStatsState {
        /**
         * This prints "Success", not "LinkStatsSuccess".
         */
        override fun toString(): String = "Success(storeLinkStatsMap=$storeLinkStatsMap)"
    }
}
