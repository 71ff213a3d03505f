/*
 * Turns each change of the selected facility into a stream of ads. Repeated facility emissions are
 * dropped. Each facility becomes a FacilityState through FacilityStateLoader, then ads through
 * AdsLoader, and the result is mapped by FlowFactoryMapper. Both loaders and the mapper receive
 * this repository, so they can reach its internal dependencies. openStoreWebView is a separate
 * path that opens a landing URL in the in-app web view through a deep link.
 */
package app.facility

import android.content.Context
import android.net.Uri
import app.analytics.setup.AnalyticsTracker
import app.content.model.ClaimSuccessEventCouponMutation
import app.content.model.GetEntitlementsQuery
import app.errors.ErrorCallback
import app.outcome.Facility
import app.util2.UrlUtils
import auth.UserAccountManager
import com.zaldavan.internal.android.arch.Navigator
import coupon.CodedEntity
import io.reactivex.rxjava3.core.Observable
import organization2.OrganizationRepository
import belnovel.ConfigStore
import ads.AdRenderer
import ads.AdRepository
import app.network.UnifiedApiClient

class FacilityAdsRepository(
    ecdRepository: EcdRepository,
    internal val entitlementRepository: VasStoreRepository,
    private val organizationRepository: OrganizationRepository,
    private val errorReporter: ErrorCallback,
    private val cssAccountManager: UserAccountManager,
    private val belnoVel: ConfigStore,
    internal val context: Context?,
    internal val analytics: AnalyticsTracker,
    internal val adsSdk: AdRenderer,
    internal val unifiedApiClient: UnifiedApiClient
) : AdRepository {

    override fun getAds(placementId: String?, displayLocation: String?, slotTypes: List<*>): io.reactivex.rxjava3.internal.operators.observable.ObservableMap<*, *> {
        // True only for these two exact placement ids, and false for null or any other id; the
        // flag goes to both loaders.
        val shouldPrintFromCP = placementId == "otterappPrinterNext" || placementId == "otterappOnboardNext"
        // The repository emits the selected facility itself (no Optional to unwrap).
        val facilities = organizationRepository.observeFacilities().distinctUntilChanged()
        // flatMapSingle merges results as they finish, so a later facility's state can arrive
        // before an earlier one's; with delayErrors false, the first error ends the stream.
        val facilityStates = io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle(
            facilities,
            FacilityStateLoader(this, displayLocation, placementId, slotTypes, shouldPrintFromCP), false
        )
        // Each facility state becomes one ad load, with the same merge order and error rules as
        // the step above.
        val ads = io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle(
            facilityStates,
            AdsLoader(this, placementId, displayLocation, slotTypes, shouldPrintFromCP), false
        )
        return io.reactivex.rxjava3.internal.operators.observable.ObservableMap(ads, FlowFactoryMapper(this))
    }

    /** Opens the landing url in the web view, tagged with the id and name of the given store. */
    fun openStoreWebView(
        navigator: Navigator?,
        facility: Facility,
        storeId: String?,
        landingUrl: String?
    ) {
        // If either the landing URL or the navigator is null, this method does nothing.
        if (landingUrl != null && navigator != null) {
            // The store is null when no store in the facility has this id; the storeName parameter
            // is then filled from null.
            val store = facility.stores.find { store -> store.storeId == storeId }
            // Guava's ImmutableMap rejects null values, so both parameters go through nullToEmpty
            // first.
            val updatedLandingUrl =
                UrlUtils.appendQueryParams(
                    landingUrl,
                    com.google.common.collect.ImmutableMap.of("storeId", com.google.common.base.Strings.nullToEmpty(storeId), "storeName", com.google.common.base.Strings.nullToEmpty(store?.name))
                )
            // A null allow-list encodes every reserved character, including ?, & and =, so the
            // whole landing URL, with its own query, stays inside the single url parameter.
            val deepLinkEvent = androidx.navigation.NavDeepLinkRequest(
                Uri.parse("otter://webView?url=" + Uri.encode(updatedLandingUrl, null)),
                null,
                null
            )
            navigator.router.navigate(deepLinkEvent)
        }
    }

    /**
     * Holds what the ad loaders need for one facility; features default to an empty set, and
     * entitlements, coupons and the claimed coupon may be null.
     */
    data class FacilityState(
        val facility: Facility,
        val availableFeatures: Set<Any> = emptySet(),
        val vasAvailableStoreId: String?,
        val featureEntitlements: List<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement>?,
        val coupons: List<CodedEntity>?,
        val pageId: String,
        val claimSuccessEventCoupon: ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon?
    )
}
