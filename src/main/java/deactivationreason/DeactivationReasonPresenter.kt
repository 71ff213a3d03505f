/*
 * Ties the deactivation-reason screen to its view model. present casts the generic view model and
 * binding to the screen's own types, then sets the deactivate and close click handlers. It
 * launches two coroutines in the scope's lifecycleScope: one passes each selected reason to
 * reasonList, the other hands each view-model state to three render helpers.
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
import kotlinx.coroutines.launch
import sdk.init.ChatSdk

/**
 * Presents the deactivation-reason screen: the chosen reason goes into the view model, the
 * deactivate button runs [DeactivateClickAction], and each state drives the button, the progress
 * overlay / error snackbar and, once deactivated, the logout to splash.
 */
class DeactivationReasonPresenter(
  fragment: DeactivationReasonFragment,
  val progressOverlay: CircularProgressOverlayManager,
  val chatSdk: ChatSdk,
  val reasonNavigator: UserAccountManager,
) : ScreenPresenter<DeactivationReasonFragment, LifecycleViewModel, ViewBinding>(fragment) {

  /** The error snackbar, kept so repeated failures reuse one. */
  var snackbar: Snackbar? = null

  override fun present(
    lifecycleViewModel: LifecycleViewModel,
    viewBinding: ViewBinding,
    autoDisposeScope: AutoDisposeScope
  ) {
    // The unchecked cast throws ClassCastException if the fragment supplies any view model other
    // than DeactivationReasonViewModel.
    val viewModel = lifecycleViewModel as DeactivationReasonViewModel
    // Same for the binding: it must be a FragmentDeactivationReasonBinding.
    val binding = viewBinding as FragmentDeactivationReasonBinding
    binding.buttonDeactivate.setOnClickListener(DeactivateClickAction(this, viewModel))
    binding.imageViewClose.setOnClickListener { navigator.dispatchBack() }
    // launch returns at once, so both collectors run side by side and end only when this
    // lifecycleScope is cancelled.
    autoDisposeScope.lifecycleScope.launch {
      binding.listReason.selectedItem.collect { reasonList(viewModel, it) }
    }
    autoDisposeScope.lifecycleScope.launch {
      // Each emitted state runs all three helpers in this order, so the button, network views and
      // splash navigation all see the same state.
      viewModel.state.collect { state ->
        initDeactivateButton(state, binding)
        networkViews(state, this@DeactivationReasonPresenter, binding, autoDisposeScope)
        navigationSplash(state, this@DeactivationReasonPresenter)
      }
    }
  }
}
