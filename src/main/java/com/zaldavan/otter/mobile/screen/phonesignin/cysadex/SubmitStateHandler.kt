/*
 * Reflects the loading flag on screen. While loading, the primary button is disabled and the
 * progress overlay covers the constraint layout with a signing message, tied to the screen scope.
 * Otherwise, the button is enabled and the overlay is hidden.
 */
package com.zaldavan.otter.mobile.screen.phonesignin.cysadex

import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.valrerio.otter_merchant.R
import app.ui.binding2.FragmentCysaDexBinding

class SubmitStateHandler(
  private val presenter: CysaDexPresenter,
  private val binding: FragmentCysaDexBinding,
  private val screenModel: AutoDisposeScope,
) :
  CysaDexViewModel.SubmitListener {
  override fun onLoadingChanged(loading: Boolean) {
    if (loading) {
      binding.primaryButton.isEnabled = false
      presenter.progressOverlay.show(
        binding.constraintLayout,
        screenModel,
        R.string.phone_signin_sms_code_signing,
      )
    } else {
      binding.primaryButton.isEnabled = true
      presenter.progressOverlay.hide()
    }
  }
}
