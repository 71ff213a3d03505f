/*
 * Shows an upsell dialog for the ad result after a delay and sends the dialog's primary clicks to
 * OrderDetailsDeeplinkHandler. run suspends, so it must be called from a coroutine. The click
 * subscription is bound to the given lifecycle scope.
 */
package orderdetails

import com.zaldavan.internal.android.arch.AutoDisposeScope
import kotlinx.coroutines.delay
import upsell.UpsellDialog
import app.ui.binding.OrderDetailsBinding
import app.order2.SuccessEventAd
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide

internal class OrderDetailsDelayedDialog(
  result: SuccessEventAd,
  presenter: OrderDetailsPresenter,
  binding: OrderDetailsBinding,
  lifecycleProvider: AutoDisposeScope) {

  private val presenter = presenter
  private val binding = binding
  private val lifecycleProvider = lifecycleProvider
  private val result = result

  suspend fun run() {
    // Waits three seconds first. If the result has no ad by then, no dialog is created.
    delay(3000L)
    if (result.ad == null) {
      return
    }

    val dialog =
      UpsellDialog.create(presenter.context, binding.root, result.ad!!, presenter.analytics, presenter.preferences)
    val actionClicks = dialog.primaryClicks
    ObservableHide(actionClicks)
      .to(lifecycleProvider.observableScope<kotlin.Unit>())
      .subscribe(OrderDetailsDeeplinkHandler(presenter, result))
    dialog.show()
  }
}
