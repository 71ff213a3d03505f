/*
 * Wires the deactivation-reason screen once present runs. It casts the generic view model and
 * binding to this screen's own types, feeds each list selection to reasonList, and for every
 * emitted state runs the button, network-view and splash-navigation helpers in that order. Both
 * flows are collected in the AutoDisposeScope's lifecycle scope, so their collection stops with
 * that scope's lifecycle. onTearDown clears what the screen may have left showing: the snackbar
 * and the progress overlay.
 */
package deactivationreason

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import auth.UserAccountManager
import binding.FragmentDeactivationReasonBinding
import com.google.android.material.snackbar.Snackbar
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.screen.deactivationreason.DeactivateClickAction
import com.zaldavan.otter.mobile.screen.deactivationreason.DeactivationReasonFragment
import com.zaldavan.otter.mobile.screen.deactivationreason.DeactivationReasonViewModel
import com.zaldavan.otter.mobile.screen.deactivationreason.initDeactivateButton
import com.zaldavan.otter.mobile.screen.deactivationreason.navigationSplash
import com.zaldavan.otter.mobile.screen.deactivationreason.networkViews
import com.zaldavan.otter.mobile.screen.deactivationreason.reasonList
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sdk.init.ChatSdk

/**
 * The reason screen: a chosen reason enables Deactivate; Deactivate sends DeleteCurrentUser
 * (DeactivateClickAction); each state shows the button, the progress/error views and, once the
 * account is deactivated, logs out (through [reasonNavigator]) to the splash screen.
 */
class DeactivationReasonPresenter(
  fragment: DeactivationReasonFragment,
  val progressOverlay: CircularProgressOverlayManager,
  val supportService: ChatSdk,
  val reasonNavigator: UserAccountManager,
) : ScreenPresenter<DeactivationReasonFragment, LifecycleViewModel, ViewBinding>(fragment) {

  /**
   * Kept as a public var so the presenter can dismiss whatever snackbar is showing at teardown. It
   * is null when none is held.
   */
  var snackbar: Snackbar? = null

  override fun present(viewModel: LifecycleViewModel, binding: ViewBinding, autoDisposeScope: AutoDisposeScope) {
    // present depends on these casts: a different view model or binding type throws
    // ClassCastException before any listener is set.
    val reasonViewModel = viewModel as DeactivationReasonViewModel
    val reasonBinding = binding as FragmentDeactivationReasonBinding
    reasonBinding.listReason.selectedItem
      .onEach { reasonList(reasonViewModel, it) }
      .launchIn(autoDisposeScope.lifecycleScope)
    reasonViewModel.state
      .onEach {
        initDeactivateButton(it, reasonBinding)
        networkViews(it, this, reasonBinding, autoDisposeScope)
        navigationSplash(it, this)
      }
      .launchIn(autoDisposeScope.lifecycleScope)
    // A single action object is built per present call and reused for every click on Deactivate.
    val deactivate = DeactivateClickAction(this, reasonViewModel)
    reasonBinding.buttonDeactivate.setOnClickListener { deactivate(it) }
    // Close goes through the navigator inherited from ScreenPresenter, not through
    // reasonNavigator.
    reasonBinding.imageViewClose.setOnClickListener { navigator.dispatchBack() }
  }

  /**
   * The snackbar is cleared after dismiss so the presenter stops holding the old one. The overlay
   * is hidden even if no state showed it.
   */
  override fun onTearDown() {
    snackbar?.dismiss()
    snackbar = null
    progressOverlay.hide()
  }
}
