package app.facility

import app.content.model.ClaimSuccessEventCouponMutation
import app.facility.FacilityAdsRepository.FacilityState
import app.model3.ClaimSuccessEventCouponInput
import app.model3.SuccessEventType
import app.outcome.Facility
import coupon.CodedEntity
import coupon.EntitlementFeature
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import result.Failure
import result.Result
import result.SingleValue

/**
 * Loads what the ads of one facility depend on and combines it into one FacilityState
 * (PlanCombiner): the coupon claimed for the success event (only the printer-next and onboard-next
 * placements claim one), the facility's entitlements and its coupons.
 */
class FacilityStateLoader(
    private val owner: FacilityAdsRepository,
    private val displayLocation: String?,
    private val placementId: String?,
    private val slotTypes: List<*>,
    private val shouldPrintFromCP: Boolean
) : Function<Facility, SingleSource<FacilityState>> {

    override fun apply(facility: Facility): SingleSource<FacilityState> {
        val claim: Single<Result<ClaimSuccessEventCouponMutation.Data>> =
            if (shouldPrintFromCP) {
                val eventType =
                    if (placementId == "otterappPrinterNext") SuccessEventType.BIND_PRINTER_EVENT
                    else SuccessEventType.ONBOARD_OFO_EVENT
                owner.unifiedApiClient.executeMutationRx(
                    ClaimSuccessEventCouponMutation(
                        ClaimSuccessEventCouponInput(
                            facility.organizationId,
                            eventType,
                            com.apollographql.apollo3.api.Optional.Absent
                        )
                    )
                ).map<Result<ClaimSuccessEventCouponMutation.Data>> { SingleValue(it) }
                    .onErrorReturn { Failure(it) }
            } else {
                Single.just(Failure(NoSuchElementException("no success event for $placementId")))
            }
        val entitlements = owner.entitlementRepository.fetchEntitlements(
            EntitlementFeature.values().map { it.label },
            facility.facilityId,
            facility.organizationId,
            facility.storeIds,
            facility.isCssFacility
        )
        // No coupon source for ads is in the tree: the facility's coupon list is empty.
        val coupons: Single<Result<List<CodedEntity>>> = Single.just(SingleValue(emptyList()))
        return Single.zip(claim, entitlements, coupons, PlanCombiner(owner, facility, placementId ?: ""))
    }
}
