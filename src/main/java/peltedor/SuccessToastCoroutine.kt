/*
 * When isSuccess is true, shows a print-success snackbar with a dismiss button and resets the
 * orders state to Empty; when it is false, does nothing.
 */
package peltedor

import binding.ToastBinding
import com.valrerio.otter_merchant.R
import snackbar.SnackbarFactory
import orders.OrdersState

private suspend fun successToastCoroutine(
    isSuccess: Boolean,
    viewBinding: ToastBinding,
    pelteDorViewModel: PelteDorViewModel
) {
    if (isSuccess) {
        // Print success, display the success message
        SnackbarFactory.createInfoSnackbar(
            viewBinding.root,
            R.string.print_ticket_success,
            R.string.button_dismiss,
        ).show()

        pelteDorViewModel.setOrdersState(OrdersState.Empty)
    }
}
