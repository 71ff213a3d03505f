package orderdetails

import com.zaldavan.internal.android.arch.AutoDisposeScope
import kotlinx.coroutines.delay
import upsell.AdDialog
import app.ui.binding.OrderDetailsBinding
import app.order2.AdInfo
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide

internal class OrderDetailsDelayedDialog(
  result: AdInfo,
  presenter: OrderDetailsPresenter,
  binding: OrderDetailsBinding,
  lifecycleProvider: AutoDisposeScope) {

  private val presenter = presenter
  private val binding = binding
  private val lifecycleProvider = lifecycleProvider
  private val result = result

  /**
   * Waits 3000 ms before checking for an ad. If the calling coroutine is cancelled during the
   * wait, no dialog is shown.
   */
  suspend fun run() {
    delay(3000L)
    if (result.ad == null) {
      return
    }

    val dialog =
      AdDialog.create(presenter.context, binding.root, result.ad!!, presenter.analytics, presenter.preferences)
    val actionClicks = dialog.actionClicks
    // The action-click subscription is disposed with lifecycleProvider's scope.
    ObservableHide(actionClicks)
      .`as`(lifecycleProvider.observableScope())
      .subscribe(OrderDetailsDeeplinkHandler(presenter, result))
    dialog.show()
  }
}
