package orderdetails

import androidx.lifecycle.viewModelScope
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.RefundRejectReasonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ordermodel.OrderModel

class OrderDialogListener(
    val order: OrderModel,
    val viewModel: OrderDetailsViewModel
) : RefundRejectReasonDialog.DialogClickListener {
    override fun onSubmit(dialog: RefundRejectReasonDialog) {
        // Extract the selected reason from the dialog
        val selectedReason = dialog.getSelectedReasonText() ?: run {
            // If reason is null, dismiss the dialog
            dialog.dismiss()
            return
        }
        val orderObj = order.getOrder()
        // Without a delivery name no refund-denied request is launched, but the dialog still
        // closes below.
        val partnerId = order.getOrder().getPlacement()?.getDelivery()?.getName()
        if (partnerId != null) {
            // Runs on the IO dispatcher in the view model scope, so it is cancelled when the view
            // model is cleared.
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = RefundDeniedCoroutine(
                    viewModel,
                    partnerId,
                    orderObj,
                    selectedReason,
                    null
                )
            )
        }

        // Handle dialog dismiss
        dialog.dismiss()
    }

    override fun onCancel(dialog: RefundRejectReasonDialog) {
        dialog.dismiss()
    }
}
