/*
 * Renders a NetworkUiState on screen. It shows an error or info snackbar, or dismisses the current
 * one, and then shows or hides the loading overlay. The snackbar in use is kept on the presenter,
 * so the next state can dismiss it before a new one appears.
 */
package valnevan

import app.orders.NetworkUiState
import databinding.OrderFeedsV2Binding
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.valrerio.otter_merchant.R
import snackbar.SnackbarFactory

class ActionResultSnackbarCollector(
    private val view: PelteDorPresenter,
    private val viewBinding: OrderFeedsV2Binding,
    private val lifecycleOwner: AutoDisposeScope,
) : suspend (NetworkUiState) -> Unit {

    override suspend fun invoke(action: NetworkUiState) {
        val showProgress = action.showProgressBar
        val viewRoot = viewBinding.root
        // A state with no message of its own falls back to the generic order-action-failed text.
        val resId = action.message ?: R.string.order_action_failed
        val currentSnackbar = view.snackbar

        // The error flag wins when both flags are set. Each branch dismisses the old snackbar
        // first, so only one is on screen.
        when {
            action.showErrorSnackBar -> {
                currentSnackbar?.dismiss()
                view.snackbar = SnackbarFactory.createErrorSnackbar(viewRoot, resId).apply {
                    show()
                }
            }
            action.showInfoSnackBar -> {
                currentSnackbar?.dismiss()
                view.snackbar = SnackbarFactory.createInfoSnackbar(viewRoot, resId, R.string.button_dismiss).apply {
                    show()
                }
            }
            else -> {
                currentSnackbar?.dismiss()
            }
        }
        // Progress is handled apart from the snackbar, so one state can show both at once.
        if (showProgress) {
            view.progressOverlayManager.show(viewRoot, view.fragment.viewLifecycleOwner, R.string.indicator_loading)
        } else {
            view.progressOverlayManager.hide()
        }
    }
}
