/*
 * Serves one order: both buttons close the dialog, and the rejection depends on a reason being
 * selected.
 */
package orderdetails

import com.zaldavan.otter.mobile.feature.ordermanagernative.view.RefundRejectReasonDialog
import orders2.AbstractOrderModel

/** The refund reject dialog: submit rejects the refund with the selected reason. */
class OrderDialogListener(
    val order: AbstractOrderModel,
    val viewModel: OrderDetailsViewModel,
) : RefundRejectReasonDialog.RefundRejectReasonDialogClickListener {

    override fun onDismissPositive(dialog: RefundRejectReasonDialog) {
        val reason = dialog.selectedReasonText
        // With no reason selected the refund is not rejected, but the dialog still closes.
        if (reason != null) viewModel.rejectRefund(order, reason)
        dialog.dismiss()
    }

    override fun onDismissNegative(dialog: RefundRejectReasonDialog) {
        dialog.dismiss()
    }
}
