package refund

import android.content.Context
import app.orders.RefundAgreedAction
import app.orders.RefundState
import app.orders.RequestRejectReasonAction
import app.store3.ActionBus
import app.store3.FeedEvent

/**
 * The feed's refund request dialog: shown while the state asks for it; accept emits
 * [RefundAgreedAction], deny asks for the reject reason ([RequestRejectReasonAction]).
 */
class RefundApplicationDialogWrapper(val context: Context) : ActionBus<RefundState, FeedEvent>() {

    var dialog: RefundDialog? = null

    val dialogListener: RefundDialog.RefundDialogListener =
        object : RefundDialog.RefundDialogListener {
            override fun onAccept(dialog: RefundDialog) {
                events.tryEmit(RefundAgreedAction(dialog.orderModel))
            }

            override fun onDeny(dialog: RefundDialog) {
                events.tryEmit(RequestRejectReasonAction(showRejectReason = true, orderModel = dialog.orderModel))
            }
        }
}
