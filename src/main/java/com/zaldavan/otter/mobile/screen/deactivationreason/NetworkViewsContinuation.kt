/*
 * Maps the loading status to on-screen feedback. Status 3 shows an error snackbar and hides the
 * progress overlay, status 1 shows the overlay and dismisses any snackbar, and status 2 hides
 * both.
 */
package com.zaldavan.otter.mobile.screen.deactivationreason

import binding.FragmentDeactivationReasonBinding
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.valrerio.otter_merchant.R
import deactivationreason.DeactivationReasonPresenter
import snackbar.SnackbarFactory

fun networkViews(
  state: DeactivationReasonViewModel.DeactivationReasonState,
  presenter: DeactivationReasonPresenter,
  binding: FragmentDeactivationReasonBinding,
  indicator: AutoDisposeScope
) {
  when (state.loadingStatus) {
    3 -> {
      // An existing snackbar is reused and cached on the presenter, so repeated failures do not
      // stack new ones.
      val snackbar =
        presenter.snackbar
          ?: SnackbarFactory.createErrorSnackbar(binding.rootView, R.string.order_action_failed)
      presenter.snackbar = snackbar
      snackbar.show()
      presenter.progressOverlay.hide()
    }

    1 -> {
      presenter.progressOverlay.show(
        binding.rootView, indicator, R.string.indicator_loading
      )
      presenter.snackbar?.dismiss()
    }
    2 -> {
      presenter.progressOverlay.hide()
      presenter.snackbar?.dismiss()
    }
  }
}
