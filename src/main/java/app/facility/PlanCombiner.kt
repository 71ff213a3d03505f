package app.facility

import app.facility.FacilityAdsRepository.FacilityState

import app.content.model.ClaimSuccessEventCouponMutation
import app.outcome.Facility
import result.Result
import io.reactivex.rxjava3.functions.Function3
import java.util.Collections

class PlanCombiner(
    private val owner: FacilityAdsRepository,
    private val eventSource: Facility,
    private val couponCode: String
) : Function3<Result<ClaimSuccessEventCouponMutation.Data>, Result<List<EntitlementGrant>>, Result<List<FacilityMessage>>, FacilityState>  {
    /**
     * A failed or empty result does not fail the combination: lists fall back to empty and the
     * coupon to null. The store id is read afresh on each call.
     */
    override fun apply(
        claimSuccessEventCouponResult: Result<ClaimSuccessEventCouponMutation.Data>,
        entitlementResult: Result<List<EntitlementGrant>>,
        couponResult: Result<List<FacilityMessage>>
    ) = FacilityState(
        facility = eventSource,
        vasAvailableStoreId = owner.entitlementRepository.getVasStoreId(),
        featureEntitlements = entitlementResult.value ?: Collections.emptyList(),
        coupons = couponResult.value ?: Collections.emptyList(),
        pageId = couponCode,
        claimSuccessEventCoupon = claimSuccessEventCouponResult.value?.claimSuccessEventCoupon
    )
}
