package app.facility

import app.facility.FacilityAdsRepository.FacilityState
import app.model5.ImmutableAddress
import app.model5.ImmutableCoordinate
import app.model5.ImmutableFacility
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Asks the ad renderer for the placement's ads for one facility state: the request carries the
 * facility's location, its entitled features and its coupons. Emits the same state once the ads are
 * loaded, so the renderer then holds them for the controllers that FlowProvider makes.
 */
class AdsLoader(
    private val owner: FacilityAdsRepository,
    private val placementId: String?,
    private val displayLocation: String?,
    private val slotTypes: List<*>,
    private val shouldPrintFromCP: Boolean
) : Function<FacilityState, SingleSource<FacilityState>> {

    override fun apply(state: FacilityState): SingleSource<FacilityState> {
        val address = state.facility.address
        val facility = ImmutableFacility(
            state.facility.facilityId,
            ImmutableAddress(
                ImmutableCoordinate(address.latLong.latitude, address.latLong.longitude),
                address.countryCode
            )
        )
        val entitled = state.featureEntitlements.orEmpty().filter { it.isEntitled }.map { it.feature }.toSet()
        val coupons = state.coupons.orEmpty().map { it.title }.toSet()
        return Single.wrap(
            owner.adsSdk.loadAd(owner.context, facility, slotTypes, placementId, entitled, coupons, null)
        ).map { state }
    }
}
