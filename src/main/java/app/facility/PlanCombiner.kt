package app.facility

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
        eventSource,
        owner.entitlementRepository.getVasStoreId(),
        entitlementResult.value ?: Collections.emptyList(),
        couponResult.value ?: Collections.emptyList(),
        couponCode,
        claimSuccessEventCouponResult.value?.claimSuccessEventCoupon
    )
}
