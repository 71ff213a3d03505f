/*
 * Builds one entitlement query for a facility and its stores, runs it on the entitlement service
 * client, and reduces the reply to the names of the entitled features. The Unit input only
 * triggers the work; every input comes from the constructor's facility and the view model's
 * repository.
 */
package app.home.ui

import app.content.model.GetEntitlementsQuery
import app.model3.EntitlementEntityFamilyInput
import app.model3.EntitlementEntityInput
import app.model3.EntitlementEntityType
import app.model3.FeatureEntitlementsQueryInput
import app.network2.ServiceType
import app.outcome.Facility
import com.apollographql.apollo3.api.Optional
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import com.google.common.collect.ImmutableList
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.stream.Collectors

internal class FacilityEntitlementMapper(
    private val viewModel: HomeViewModel,
    private val facility: Facility
) : Function<Unit, Single<List<EnabledPageContent>>> {
    override fun apply(unit: Unit): Single<List<EnabledPageContent>> {
        val facilityId = facility.facilityId
        val storeIds = facility.storeIds
        val repository = viewModel.entitlementRepository
        // Each store id becomes a STORE entity under the single FACILITY family, so one request
        // covers the facility and all of its stores.
        val storeEntities = storeIds.stream()
            .map { EntitlementEntityInput(it, EntitlementEntityType.STORE) }
            .collect(Collectors.toList())
        val query = GetEntitlementsQuery(
            FeatureEntitlementsQueryInput(
                ImmutableList.of(
                    EntitlementEntityFamilyInput(
                        EntitlementEntityInput(facilityId, EntitlementEntityType.FACILITY),
                        if (storeEntities == null) Optional.Absent else Optional.Present(storeEntities))),
                Optional.Absent,
                Optional.Absent))
        return repository.api
            .clientFor(ServiceType.ENTITLEMENT)
            .executeQueryRx(query)
            .doOnError { repository.scheduler.onError(it) }
            .flatMapObservable { getEntitlementsData ->
                Observable.fromIterable(
                    getEntitlementsData.entitlements
                        .featureEntitlementsForEntityFamilies
                        ?.get(0)
                        ?.featureEntitlements
                        .orEmpty())
            }
            .filter { it.isEntitled }
            .toList()
            .map { entitlements -> entitlements.mapNotNull { it.feature } }
            .onErrorReturn { emptyList() }
    }
}
