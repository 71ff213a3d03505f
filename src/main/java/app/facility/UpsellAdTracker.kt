/*
 * Handles ad callbacks for one FacilityState. A message is treated as a URL: the first claimed
 * coupon's code is appended as couponId, and the result opens in the owner's store web view. An ad
 * error records three analytics events carrying the ad parameters plus the coupon tags, then opens
 * the landing URL through the same path.
 */
package app.facility

import app.facility.FacilityAdsRepository.FacilityState

import app.callback2.MessageCallback
import app.content.model.ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.CouponTag.CouponTagItem
import app.util2.UrlUtils
import com.zaldavan.internal.android.arch.Navigator
import com.zaldavan.internal.android.network.models.ad.response.Ad
import com.google.common.collect.ImmutableMap

class UpsellAdTracker(
    private val navigator: Navigator,
    private val state: FacilityState,
    private val owner: FacilityAdsRepository
) : MessageCallback {
    override fun showMessage(message: String?) {
        val coupon =
            state.claimSuccessEventCoupon?.claimedCoupons?.firstOrNull()
        // With no claim, no claimed coupon or no code, couponId is still appended, with an empty
        // value.
        val couponId: String = coupon?.code ?: ""
        val requestUrl: String =
            UrlUtils.appendQueryParams(message ?: "", ImmutableMap.of("couponId", couponId))

        owner.openStoreWebView(
            navigator,
            state.facility,
            state.vasAvailableStoreId,
            requestUrl
        )
    }

    /**
     * Errors are ignored; no navigation or analytics follow.
     */
    override fun showError(error: String?) {

    }

    override fun showAdError(ad: Ad, landingUrl: String) {
        //Coupon info
        val claimSuccessEventCoupon = state.claimSuccessEventCoupon
        val couponTags = claimSuccessEventCoupon?.couponTags
        val mappedCouponTags = if (claimSuccessEventCoupon == null || couponTags == null) {
            mapOf()
        } else {
            //List in which we collect the tag items
            val tagItems = mutableListOf<CouponTagItem>()

            //Iterate all tags in order to collect their CouponTagItem values
            couponTags.forEach {
                tagItems.addAll(it.tags.orEmpty())
            }
            // Tag items from all coupon tag groups are flattened into one map; when keys repeat,
            // the last item wins.
            tagItems.associate { it.key to it.value }
        }

        //Ad parameters extended with the coupon tags
        val eventAdsMap: MutableMap<String, String> = (ad.parameters as Map<String, String>).toMutableMap()
        // Coupon tags are added after the ad parameters, so a tag overrides an ad parameter with
        // the same key.
        eventAdsMap.putAll(mappedCouponTags)

        owner.analytics.recordEvent("product_displayed", eventAdsMap)

        //Upselling Ad Event
        owner.analytics.recordEvent(
            "upselling_ads_requested",
            eventAdsMap.toMutableMap().apply {
                put("result", "success")
            }
        )

        owner.analytics.recordEvent("product_clicked", eventAdsMap)

        showMessage(landingUrl)
    }
}
