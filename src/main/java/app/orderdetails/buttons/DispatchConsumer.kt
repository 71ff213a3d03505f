/*
 * Runs one of seven small callbacks picked by an integer fixed at construction, so a single
 * `Consumer` class can serve several unrelated call sites. Each call casts the two captured
 * constructor values and the accepted value to the types its branch expects. A value of the wrong
 * type fails at the cast with `ClassCastException`. No state is kept between calls.
 */
package app.orderdetails.buttons

import android.net.Uri
import android.webkit.CookieManager
import app.dispatch.MultiDispatchConsumer
import app.onboarding.StoreLinkItem
import app.scanner.QrScanFragmentManager
import com.zaldavan.internal.android.network.models.orders.OrderFulfillmentInfo
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view.CustomerItemsSectionView
import com.zaldavan.otter.mobile.screen.onboarding.serviceselection.ServiceSelectionPresenter
import com.zaldavan.otter.mobile.screen.splash.SplashViewModel
import java.util.HashMap
import java.util.function.Consumer
import peltedor.OrderPrepPresenter
import orders2.AbstractOrderModel
import productquery.ProductQuery.Data.Result.Node.Details.ActionFields
import splash.SplashPresenter
import splashcontract.SplashContract.Event
import storelink.ServiceLink
import timber.log.Timber
import tracking.trackAction
import binding.QrScanBinding

// Shared consumer that runs one of several actions, chosen by [method], on the captured values.
class DispatchConsumer(private val method: Int, private val receiver: Any?, private val argument: Any?) : Consumer<Any?> {

    override fun accept(t: Any?) {
        when (method) {
            0 -> {
                val items = receiver as List<*>
                val adapter = argument as CustomerItemsSectionView
                val response = t as OrderFulfillmentInfo

                val fulfillment = response.fulfillment()
                val fulfillmentItems = fulfillment?.items()
                // Only builds the nested consumer when a fulfillment exists and its item list is
                // non-null and non-empty. Each item is then handed to selector 4 together with the
                // captured list, view and fulfillment.
                if (fulfillment != null && fulfillmentItems != null && !fulfillmentItems.isEmpty()) {
                    fulfillmentItems.forEach(MultiDispatchConsumer(4, items, adapter, fulfillment))
                }
            }
            1 -> {
                val presenter = receiver as OrderPrepPresenter
                val configuration = argument as AbstractOrderModel?
                val modification = t as String

                // The empty string is passed as the final tracking argument, and `configuration`
                // may be null here.
                trackAction(presenter.settings, presenter.analytics, modification, configuration, "")
            }
            2 -> {
                val manager = receiver as QrScanFragmentManager
                val component = argument as QrScanBinding
                val error = t as Throwable?

                val forest = Timber.Forest
                // The tag is set right before the error call so that this log line carries it.
                forest.tag("QRScanFragmentManager")
                forest.e(error, "Failed to initialize camera.")
                // The camera error is shown after logging, using the manager's fragment and the
                // binding's view.
                manager.showCameraError(manager.fragment, component.view)
            }
            3 -> {
                val presenter = receiver as ServiceSelectionPresenter
                val managementState = argument as PairStoreAccountData
                val model = t as StoreLinkItem

                presenter.selectService(managementState, model.e as ServiceLink.Data)
            }
            4 -> {
                val presenter = receiver as SplashPresenter
                val viewModel = argument as SplashViewModel
                val get = t as ActionFields

                // The event reaches the view model before the analytics call.
                viewModel.handleEvent(Event.ProductDisplayed)
                presenter.deviceInfo.trackEvent("product_displayed", get.get())
            }
            5 -> {
                (receiver as CookieManager).setCookie(argument as String?, t as String?)
            }
            else -> {
                // Any selector outside 0–5, such as 6, lands here. A name missing from the map
                // looks up a null value.
                val builder = receiver as Uri.Builder
                val params = argument as HashMap<String?, String?>
                val paramName = t as String?

                builder.appendQueryParameter(paramName, params[paramName])
            }
        }
    }
}
