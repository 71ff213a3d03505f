package ads

import android.view.View
import app.ui.binding2.JsBridgedWebViewBinding
import app.callback2.MessageCallback
import com.zaldavan.internal.android.network.models.ad.response.Ad
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewViewModel
import com.google.common.collect.ImmutableMap
import app.jsbridge.presenter.JsBridgedWebViewPresenter
import pricing2.PricingTierResolver

/**
 * Click listener for two actions, chosen by [kind]: 0 logs an ad product click and opens the
 * ad's link, any other value logs and continues a confirmed web navigation.
 */
class ClickHandler(
  val owner: Any?,
  val text: String?,
  val data: Any?,
  val subject: Any?,
  val receiver: Any?,
  val kind: Int,
) : View.OnClickListener {

  /**
   * The casts must match kind. Fields of the wrong type throw ClassCastException.
   */
  override fun onClick(view: View) {
    when (kind) {
      0 -> {
        // For kind 0, owner is an AdRendererImpl, data is the promotion name, subject is the Ad,
        // and receiver is the callback.
        val adRepository = owner as AdRendererImpl
        // A missing name goes out as "", as in AdRendererImpl: the map and list factories take no null.
        val productName = text.orEmpty()
        val promotionName = (data as String?).orEmpty()
        val ad = subject as Ad
        val callback = receiver as MessageCallback
        // product_type is derived from both the product and the promotion name.
        val params = ImmutableMap.of(
          "product_name", productName,
          "product_type", PricingTierResolver.resolveTier(java.util.List.of(productName, promotionName)),
          "entrance_type", "IAP",
          "promotion_name", promotionName,
          "page_name", "PRINTER_BIND_SUCCESS"
        )
        adRepository.config.track("product_clicked", params)
        val linkUrl = ad.landingUrl
        // Without a link, the click is only logged.
        if (linkUrl != null) {
          callback.showMessage(linkUrl)
        }
      }
      else -> {
        // For any other kind, owner is the presenter, data is the continue callback, subject is
        // the binding, and receiver is the view model.
        val presenter = owner as JsBridgedWebViewPresenter
        @Suppress("UNCHECKED_CAST")
        val continueCallback = data as (JsBridgedWebViewBinding, JsBridgedWebViewViewModel) -> Unit
        val viewBinding = subject as JsBridgedWebViewBinding
        val viewModel = receiver as JsBridgedWebViewViewModel
        presenter.analyticsTracker.trackEventWithProperties("web_navigation_action_confirmed", ImmutableMap.of("url", text))
        // Navigation continues only after the confirmation has been tracked.
        continueCallback(viewBinding, viewModel)
      }
    }
  }
}
