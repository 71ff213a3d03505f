package app.order2

import android.net.Uri
import app.content.model.ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon
import app.model3.SuccessEventType
import com.zaldavan.internal.android.network.models.ad.response.Ad

/**
 * Class for matching Ads with Success Events.
 *
 * @param ad The ad
 * @param successEventType The success event this ad is for.
 * @param claimedCoupon The related coupon for this ad.
 */
data class SuccessEventAd(
    val ad: Ad?,
    val successEventType: SuccessEventType,
    val claimedCoupon: ClaimSuccessEventCoupon?
) {

  fun buildCouponUrl(): String {
    // Without a claimed coupon the parameter is still appended, with an empty value.
    val couponId = claimedCoupon?.claimedCoupons?.firstOrNull()?.code ?: ""

    // A missing ad or landing URL yields an empty string rather than a URL holding only the coupon
    // parameter.
    return ad?.landingUrl
        ?.let { url: String? ->
          Uri.parse(url)
              .buildUpon()
              .apply {
                mapOf("couponId" to couponId).forEach { (k, v) -> appendQueryParameter(k, v) }
              }
              .build()
              .toString()
        }
        .orEmpty()
  }
}
