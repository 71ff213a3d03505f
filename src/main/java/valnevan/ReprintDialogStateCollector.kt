/*
 * Shows or dismisses the refund reject-reason dialog to match each RefundState. A single dialog
 * instance is kept on the wrapper.
 */
package valnevan

import app.orders.RefundState
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.RefundRejectReasonDialog
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.RefundRejectReasonDialogWrapper

class ReprintDialogStateCollector(
    private val view: RefundRejectReasonDialogWrapper,
) : suspend (RefundState) -> Unit {

    override suspend fun invoke(action: RefundState) {
        if (action.displayRejectReason) {
            // The wrapper's order is replaced on every showing state, even with null, while the
            // dialog itself is reused.
            view.orderModel = action.orderModel
            val dialog = view.dialog ?: RefundRejectReasonDialog(view.context, view.dialogClickListener)
            if (!dialog.isShowing) {
                dialog.show()
            }
            view.dialog = dialog
        } else {
            // Dismissing also clears the reference, so the next showing state builds a new dialog.
            view.dialog?.dismiss()
            view.dialog = null
        }
    }
}
