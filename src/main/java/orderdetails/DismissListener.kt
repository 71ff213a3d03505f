/*
 * Handles the dismissal of four kinds of dialog with one listener, using type to decide how target
 * and extra are cast and what happens next. Type 0 clears the order details presenter's dialog
 * before telling its view model the dialog closed. Type 1 clears the feed's dialog and reports an
 * error with i1_2.b. Type 2 blocks the dismissing thread while ApplicationStateJob runs. Every
 * other type clears the offer presenter's dialog and sends a Dismissed event.
 */
package orderdetails

import android.content.DialogInterface
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2
import refund.ApplicationStateJob
import dialogs.DrawerHost
import kotlinx.coroutines.runBlocking
import lifecycleutil.LifecycleUtils
import offer.OfferPresenter
import offer.OfferViewModel
import offerevent.OfferEvent
import ofoiap.OfoIapFeed
import ofoiap.OfoIapFeedListener
import app.orders.RefundState

class DismissListener(
    val type: Int,
    val target: Any,
    val extra: Any
) : DialogInterface.OnDismissListener {


    override fun onDismiss(dialog: DialogInterface) {
        val kind = this.type
        val owner = this.target
        val arg = this.extra
        // The casts throw ClassCastException if target and extra don't match the type. For
        // example, type 0 needs an OrderDetailsPresenter and an OrderDetailsViewModel.
        when (kind) {
            0 -> {
                val presenter = owner as OrderDetailsPresenter
                val viewModel = arg as OrderDetailsViewModel
                presenter.dialog = null
                viewModel.onAction(LifecycleUtils.DIALOG_DISMISSED)
            }
            1 -> {
                val feed = owner as OfoIapFeed
                val listener = arg as OfoIapFeedListener
                feed.dialog = null
                listener.onError(i1_2.b)
            }
            2 -> {
                val drawerHost = owner as DrawerHost
                val state = arg as RefundState
                runBlocking(block = ApplicationStateJob(drawerHost, state, null))
            }
            else -> {
                val offer = owner as OfferPresenter
                val response = arg as OfferViewModel
                offer.dialog = null
                response.onEvent(OfferEvent.DialogEvent.Dismissed)
            }
        }
    }
}
