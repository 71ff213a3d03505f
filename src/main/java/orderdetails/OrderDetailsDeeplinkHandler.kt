/*
 * Handles a click by opening the ad result's coupon URL in an in-app web view, using a deep link
 * sent through the presenter's router.
 */
package orderdetails

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import io.reactivex.rxjava3.functions.Consumer
import app.order2.SuccessEventAd

internal class OrderDetailsDeeplinkHandler(
  presenter: OrderDetailsPresenter,
  result: SuccessEventAd,
) : Consumer<Unit> {

  private val presenter = presenter
  private val result = result

  override fun accept(it: Unit) {
    val url = result.buildCouponUrl()

    // Uri.encode escapes the coupon URL so that its own query characters stay inside the url
    // parameter.
    val deeplinkUri = Uri.parse("otter://webView?url=" + Uri.encode(url) + "&backToHome=false")
    val request = NavDeepLinkRequest(deeplinkUri, null, null)
    presenter.navigator.router.navigate(request)
  }
}
