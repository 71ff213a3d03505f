/*
 * Shows or dismisses the refund application dialog to match each RefundState. One dialog instance
 * is reused and stored on the wrapper.
 */
package valnevan

import app.orders.RefundState
import refund.RefundApplicationDialogWrapper
import refund.RefundDialog

class DialogStateCollector(
    private val view: RefundApplicationDialogWrapper,
) : suspend (RefundState) -> Unit {

    override suspend fun invoke(action: RefundState) {
        // A state without an order model is ignored entirely, so an open dialog stays open.
        val orderModel = action.orderModel ?: return

        if (action.displayRefundApplication) {
            // A reused dialog keeps the order it was first built with.
            val dialog = view.dialog ?: RefundDialog(view.context, view.dialogListener, orderModel)


            if (!dialog.isShowing) {
                dialog.show()
            }

            view.dialog = dialog
        } else {
            view.dialog?.dismiss()
            view.dialog = null
        }
    }
}
