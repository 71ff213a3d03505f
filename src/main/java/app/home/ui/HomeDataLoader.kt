/*
 * Turns a facility into the loading work for the home page. It first sets the loading animation
 * and posts a facility event, then resolves the organization id, links the value-added-service
 * store and loads the home pages for that store. The home-page result, the facility and the
 * current facility state are zipped through HomeStateCombiner. The returned Single emits the same
 * facility.
 */
package app.home.ui

import appconfig.ServiceConfig
import coupon.EntitlementFeature
import app.outcome.Facility
import app.content.model.ContentQuery.Data.Content.ContainerNode
import app.home.HomeFacilityState
import app.home.HomeItem
import app.model3.ValueAddedServiceType
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx3.rxSingle
import result.Failure
import result.Result
import result.SingleValue
import java.util.Arrays
import java.util.stream.Collectors

class HomeDataLoader(
    private val viewModel: HomeViewModel,
) : Function<@JvmSuppressWildcards Facility, Single<*>> {

    override fun apply(facility: Facility): Single<*> {
        // The animation URL comes from shared preferences; a missing value becomes an empty
        // string.
        viewModel.uiState.update { current ->
            current.copy(
                loadingAnim = HomeItem.LoadingAnimItem(
                    viewModel.sharedPreferences
                        .getString("key_homepage_anim_lottie_url", "") ?: ""
                )
            )
        }
        // Posts a HomeFacilityState carrying the facility before any of the loads start.
        viewModel.mutableEvents.postValue(HomeFacilityState(true, null, null, facility))
        // The signed-in user's orgId is preferred and the facility's organizationId is the
        // fallback. If both are empty, an analytics event is sent and loading still goes on with
        // the empty id.
        var orgId = viewModel.cssAccountManager.currentUser?.orgId
        if (orgId.isNullOrEmpty()) {
            orgId = facility.organizationId
            if (orgId.length == 0) {
                val properties = mapOf("issue" to "orgId is empty")
                viewModel.analytics.trackEventWithProperties("HomePageLoading", properties)
            }
        }
        val featureNames = Arrays.stream(EntitlementFeature.values())
            .map { it.label }
            .collect(Collectors.toList())
        val thirdPartyQrcos =
            viewModel.belnoVel.getString(ServiceConfig.THIRD_PARTY_QRCO_ENTITLEMENT_FEATURE_NAMES)
        featureNames.addAll(thirdPartyQrcos.split(","))
        val facilityId = facility.facilityId
        // The facility's value-added-service store; a failed lookup leaves the store id empty.
        val storeId = viewModel.entitlementRepository.linkStore(facilityId, orgId, ValueAddedServiceType.VAS_XCD)
            .map { it.getOrNull() ?: "" }
        // HomePagesLoader runs only after the store id arrives, with the resolved orgId and the
        // facilityId.
        val homeContent = storeId.flatMap(HomePagesLoader(viewModel, orgId, facilityId))
        // zip emits once all three sources succeed, and HomeStateCombiner merges their results.
        // A failed content load arrives as a Failure result instead of an error.
        val combined = Single.zip(
            homeContent
                .map<Result<Triple<String?, ContainerNode?, ContainerNode?>>> { SingleValue(it) }
                .onErrorReturn { Failure(it) },
            Single.just(facility),
            rxSingle { FetchCurrentFacilityState(viewModel)() },
            HomeStateCombiner(viewModel),
        )
        // The combined value is dropped, and the facility is emitted once zip emits. Errors from
        // the facility-state fetch or the combiner still fail the returned Single.
        return combined.map { facility }
    }
}
