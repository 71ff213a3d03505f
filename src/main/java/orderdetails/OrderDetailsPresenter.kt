package orderdetails

import actions.OrderDetailsAction
import android.app.Dialog
import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.binding.OrderDetailsBinding
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.OrderDetailsFragment
import com.google.android.material.snackbar.Snackbar
import refund.UnentitledDialog
import app.di5.EventListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lifecycleutil.LifecycleUtils
import navigationkit.NavigationHelper
import app.orders3.AnalyticsTracker
import orderkit.repeatOnViewLifecycle

/**
 * Binds the order details screen to its view model and keeps at most one dialog and one snackbar
 * reference.
 */
class OrderDetailsPresenter(
    val fragment2: OrderDetailsFragment,
    val overlayManager: CircularProgressOverlayManager,
    val reprintTracker: AnalyticsTracker,
    val analytics: EventListener,
    val preferences: SharedPreferences
) : ScreenPresenter(fragment2) {
    var dialog: Dialog? = null
    var snackbar: Snackbar? = null

    override fun present(
        model: LifecycleViewModel,
        viewBinding: androidx.viewbinding.ViewBinding,
        scope: AutoDisposeScope
    ) {
        val viewModel = model as OrderDetailsViewModel
        val binding = viewBinding as OrderDetailsBinding
        val fragment = this.fragment2
        // This is collected only while the view lifecycle is active. distinctUntilChanged makes
        // navigation fire once each time the flag turns true, not on every state emission.
        repeatOnViewLifecycle(fragment) {
            viewModel.uiState.map { uiState ->
                uiState.navigateToOfoApiIap
            }.distinctUntilChanged().collectLatest { shouldNavigateToOfoApiIap ->
                if (shouldNavigateToOfoApiIap) {
                    analytics.onEvent(NavigationHelper.fromFragment(fragment))
                    viewModel.onAction(OrderDetailsAction.OfoApiIapNavigated)
                }
            }
        }
        val fragment3 = this.fragment2
        repeatOnViewLifecycle(fragment3) {
            viewModel.uiState.map { uiState ->
                uiState.showOfoApiUnentitledDialog
            }.distinctUntilChanged().collectLatest { shouldShowOfoApiUnentitledDialog ->
                if (shouldShowOfoApiUnentitledDialog) {
                    val dialog2 = dialog
                    // Collection restarts with the view lifecycle, so a repeated true must not
                    // stack a second dialog over one still showing.
                    if (dialog2 == null || !dialog2.isShowing) {
                        val activityRequireActivity = fragment.requireActivity()
                        val unentitledDialog: Dialog = UnentitledDialog(activityRequireActivity, SwitchClickListener(viewModel, 0), SwitchClickListener(viewModel, 1))
                        // The dismiss listener clears the field whenever the dialog closes,
                        // whether the user or this code closes it.
                        unentitledDialog.setOnDismissListener(DismissListener(0, this@OrderDetailsPresenter, viewModel))
                        dialog = unentitledDialog
                        unentitledDialog.show()
                    }
                } else {
                    // Dismissing a showing dialog also runs its dismiss listener, which sends
                    // DIALOG_DISMISSED to the view model.
                    val dialog4 = dialog
                    if (dialog4 != null) {
                        dialog4.dismiss()
                    }
                    dialog = null
                }
            }
        }
        LifecycleUtils.scopeOf(this.fragment2).launch {
            // ScreenResumed is sent every time the fragment reaches RESUMED, not just once.
            fragment2.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.onAction(OrderDetailsAction.ScreenResumed)
            }
        }
        // These collectors are tied to scope rather than the view lifecycle, so they are not
        // restarted when the view comes back.
        viewModel.uiState.onEach(UiStateCollector(this, binding, scope, viewModel, null)).launchIn(LifecycleUtils.scopeOf(scope))
        viewModel.entitlementFlow.onEach(EntitlementCollector(this, binding, scope, null)).launchIn(LifecycleUtils.scopeOf(scope))
        viewModel.printCompletedFlow.onEach(PrintCompletedCollector(this, null)).launchIn(LifecycleUtils.scopeOf(scope))
    }

    override fun onTearDown() {
        // Drops the dialog reference without dismissing it.
        this.dialog = null
        val currentSnackbar = this.snackbar
        if (currentSnackbar != null) {
            currentSnackbar.b(3)
        }
        this.snackbar = null
        this.overlayManager.hide()
    }
}
