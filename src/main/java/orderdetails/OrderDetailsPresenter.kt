/*
 * Connects the order details view model to the screen. present launches six coroutines in the
 * fragment's view lifecycle scope, so all of them end when the view is destroyed. Four of them
 * restart each time the view reaches STARTED or RESUMED. The entitlement and print-completed
 * collectors run for the whole life of the view. The dialog field is shared by
 * showUnentitledDialog, dismissDialog, onTearDown and DismissListener type 0.
 */
package orderdetails

import actions.OrderDetailsAction
import android.app.Dialog
import android.content.SharedPreferences
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import app.di5.EventListener
import app.orders3.AnalyticsTracker
import app.ui.binding.OrderDetailsBinding
import com.google.android.material.snackbar.Snackbar
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.OrderDetailsFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import refund.UnentitledDialog

/**
 * Presents the order details: renders each UI state ([OrderDetailsViewStateCollector]), shows the
 * OFO API unentitled dialog and opens the recharge page when asked, and toasts a finished print.
 */
class OrderDetailsPresenter(
    val fragment2: OrderDetailsFragment,
    val overlayManager: CircularProgressOverlayManager,
    val reprintTracker: AnalyticsTracker,
    val ofoApiIapNavigator: EventListener,
    val preferences: SharedPreferences,
) : ScreenPresenter<OrderDetailsFragment, OrderDetailsViewModel, OrderDetailsBinding>(fragment2) {
    /**
     * Each path that dismisses this dialog also sets the field back to null.
     */
    var dialog: Dialog? = null
    var snackbar: Snackbar? = null

    /** The screen's analytics (order actions, refund decisions). */
    val analytics: AnalyticsTracker get() = reprintTracker

    override fun present(viewModel: OrderDetailsViewModel, binding: OrderDetailsBinding, scope: AutoDisposeScope) {
        val viewLifecycleOwner = fragment2.viewLifecycleOwner
        val viewScope = viewLifecycleOwner.lifecycleScope
        val stateCollector = OrderDetailsViewStateCollector(this, binding, scope, viewModel)

        viewScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the rendering of an older state as soon as a newer state
                // arrives.
                viewModel.uiState.collectLatest { stateCollector.collect(it) }
            }
        }
        viewScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Repeated equal flags are dropped, so a later state with the flag still true does
                // not navigate again. After a stop and restart, collection starts over, so a flag
                // that is still true navigates once more.
                viewModel.uiState.map { it.navigateToOfoApiIap }.distinctUntilChanged().collectLatest { navigate ->
                    if (navigate) {
                        ofoApiIapNavigator.onEvent(NavHostFragment.findNavController(fragment2))
                        viewModel.onAction(OrderDetailsAction.OfoApiIapNavigated)
                    }
                }
            }
        }
        viewScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only changes reach this collector: a switch to true shows the dialog and a
                // switch to false dismisses it.
                viewModel.uiState.map { it.showOfoApiUnentitledDialog }.distinctUntilChanged().collectLatest { show ->
                    if (show) showUnentitledDialog(viewModel) else dismissDialog()
                }
            }
        }
        viewScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // This runs on each entry into RESUMED, for example when the user returns from
                // another screen.
                viewModel.onAction(OrderDetailsAction.ScreenResumed)
            }
        }
        // A success-event ad is offered in a sheet 3 s after the print or mark ready.
        viewScope.launch {
            // This collector is not wrapped in repeatOnLifecycle, so it keeps collecting while the
            // view is stopped.
            viewModel.entitlementFlow.collectLatest { OrderDetailsDelayedDialog(it, this@OrderDetailsPresenter, binding, scope).run() }
        }
        viewScope.launch {
            // collect, unlike collectLatest, handles every print result in order, each with a new
            // toast collector.
            viewModel.printCompletedFlow.collect { success -> OrderDetailsToastCollector(success, this@OrderDetailsPresenter).collect() }
        }
    }

    private fun showUnentitledDialog(viewModel: OrderDetailsViewModel) {
        val current = dialog
        // The guard stops a second dialog from stacking on top of one that is already showing.
        if (current != null && current.isShowing) return
        val unentitledDialog: Dialog = UnentitledDialog(
            fragment2.requireActivity(),
            { viewModel.onAction(OrderDetailsAction.OfoApiIapClicked) },
            { viewModel.onAction(OrderDetailsAction.OfoApiDialogClosed) },
        )
        // The field is cleared before the dismissal is reported, so a new show request is not
        // blocked by a stale dialog.
        unentitledDialog.setOnDismissListener {
            dialog = null
            viewModel.onAction(OrderDetailsAction.OfoApiDialogDismissed)
        }
        dialog = unentitledDialog
        unentitledDialog.show()
    }

    /**
     * dismiss runs the listener set in showUnentitledDialog, which reports OfoApiDialogDismissed.
     * Clearing the field here also covers a dialog that was never shown.
     */
    private fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    override fun onTearDown() {
        // Removing the listener first means dismissing during teardown does not report
        // OfoApiDialogDismissed to the view model.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = null
        snackbar?.dismiss()
        snackbar = null
        overlayManager.hide()
    }
}
