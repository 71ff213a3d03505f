/*
 * Collects the features the user is entitled to across all entity families in the entitlements
 * response, caches them as the repository's stations and emits them as a Single.
 */
package app.order2

import app.content.model.GetEntitlementsQuery
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

class EntitlementStationsMapper(private val repository: OrderFeedRepository) : Function<GetEntitlementsQuery.Data, Any> {
    override fun apply(res: GetEntitlementsQuery.Data): Any {
        Timber.tag("com.zaldavan.otter.mobile.feature.ordermanagernative.repositories.BatchCompleteRepository").d("featureEntitlementsForEntityFamilies + ${res.entitlements().featureEntitlementsForEntityFamilies()}")
        // toSet drops duplicates, so a feature entitled in two families appears once in the list.
        val stationList = res.entitlements().featureEntitlementsForEntityFamilies()
                .map { feature ->
                    feature.featureEntitlements()
                            .filter { featureEntitlement -> featureEntitlement.isEntitled }
                            .map { featureEntitlement -> featureEntitlement.feature() }
                }.flatten().toSet()
        // Setting stations here lets CookingCompletionFlow use the cached list instead of fetching
        // again.
        repository.stations = stationList.toList()
        return Single.just(stationList.toList())
    }

}
