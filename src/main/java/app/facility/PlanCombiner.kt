/*
 * Zips three independent results (a coupon claim, feature entitlements and coupons) into one
 * FacilityState for the given facility and coupon code. A failed or empty result does not abort
 * the merge: a missing list becomes empty and a missing claim becomes null.
 */
package app.facility

import app.facility.FacilityAdsRepository.FacilityState

import app.content.model.ClaimSuccessEventCouponMutation
import app.content.model.GetEntitlementsQuery
import coupon.CodedEntity
import app.outcome.Facility
import result.Result
import io.reactivex.rxjava3.functions.Function3
import java.util.Collections

class PlanCombiner(
    private val owner: FacilityAdsRepository,
    private val eventSource: Facility,
    private val couponCode: String
) : Function3<Result<ClaimSuccessEventCouponMutation.Data>, Result<List<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement>>, Result<List<CodedEntity>>, FacilityState>  {
    override fun apply(
        claimSuccessEventCouponResult: Result<ClaimSuccessEventCouponMutation.Data>,
        entitlementResult: Result<List<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement>>,
        couponResult: Result<List<CodedEntity>>
    ) = FacilityState(
        facility = eventSource,
        vasAvailableStoreId = owner.entitlementRepository.savedStoreId(),
        featureEntitlements = entitlementResult.value ?: Collections.emptyList(),
        coupons = couponResult.value ?: Collections.emptyList(),
        pageId = couponCode,
        claimSuccessEventCoupon = claimSuccessEventCouponResult.value?.claimSuccessEventCoupon
    )
}
