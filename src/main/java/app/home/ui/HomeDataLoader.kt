package app.home.ui

import app.config.RemoteConfigKey
import coupon.EntitlementFeature
import app.outcome.Facility
import app.functions.IndexedFunction
import app.graphql.type.ServiceType
import app.home.HomeItem
import app.home.HomeLoadingState
import app.rx.RxCoroutines
import app.text.StringUtils
import app.util.RxUtils
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import kotlinx.coroutines.flow.update
import java.util.Arrays
import java.util.stream.Collectors

class HomeDataLoader(
    private val viewModel: HomeViewModel,
) : Function<@JvmSuppressWildcards Facility, Single<*>> {

    /**
     * Called for each facility; sets up the loading state, then returns the Single that loads the
     * home page for that facility.
     */
    override fun apply(facility: Facility): Single<*> {
        // A missing preference becomes an empty url instead of null.
        viewModel.uiState.update { current ->
            current.copy(
                loadingAnim = HomeItem.LoadingAnimation(
                    viewModel.sharedPreferences
                        .getString("key_homepage_anim_lottie_url", "") ?: ""
                )
            )
        }
        // Loading starts with the facility known and the other fields null.
        viewModel.loadingState.k(HomeLoadingState(true, null, null, facility))
        var orgId = viewModel.accountRepository.organizationId()
        // The account's organization id wins; the facility's id is used only when the account has
        // none.
        if (StringUtils.isNullOrEmpty(orgId)) {
            orgId = facility.organizationId()
            // An empty id is logged as an event, but loading continues with it.
            if (orgId.length == 0) {
                val properties = mapOf("issue" to "orgId is empty")
                viewModel.eventLogger.logEvent("HomePageLoading", properties)
            }
        }
        // The entitlement feature list is every EntitlementFeature plus the comma-separated names
        // from remote config.
        val featureNames = Arrays.stream(EntitlementFeature.values())
            .map(EntitlementFeatureName)
            .collect(Collectors.toList())
        val thirdPartyQrcos =
            viewModel.remoteConfig.getString(RemoteConfigKey.THIRD_PARTY_QRCO_ENTITLEMENT_FEATURE_NAMES)
        featureNames.addAll(thirdPartyQrcos.split(","))
        val facilityId = facility.facilityId()
        val entitlements =
            viewModel.entitlementRepository.loadEntitlements(facilityId, orgId, ServiceType.VAS_XCD)
        val mappedEntitlements = SingleMap(entitlements, EntitlementResponseMapper)
        val homeContent = SingleFlatMap(mappedEntitlements, HomeContentRequest(viewModel, orgId, facilityId))
        // zip emits once all three sources succeed, and HomeResultCombiner merges their results.
        // An error from any source ends it with that error.
        val combined = Single.zip(
            RxUtils.onErrorReturn(
                SingleMap(homeContent, IndexedFunction(11)),
                IndexedFunction(12),
                null,
                "source is null",
            ),
            Single.just(facility),
            RxCoroutines.single(HomeSuspendLoader(viewModel, null)),
            HomeResultCombiner(viewModel),
        )
        // The final result is mapped together with the facility it was loaded for.
        return SingleMap(combined, FacilityResultMapper(facility))
    }
}
