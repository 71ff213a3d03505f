/*
 * Switches the send button and the progress overlay to match the view model's loading flag:
 * loading disables the button and shows the sending overlay, and not loading reverses both.
 */
package com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput

import bindings.PhoneNumberInputBinding
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.valrerio.otter_merchant.R

class SendCodeListener(
  val presenter: PhoneNumberInputPresenter,
  val binding: PhoneNumberInputBinding,
  val viewContext: AutoDisposeScope
) : PhoneNumberInputViewModel.LoadingListener {
  override fun onLoadingChanged(isLoading: Boolean) {
    if (isLoading) {
      // Disabling the button blocks a second send while a request is in flight.
      binding.primaryButton.isEnabled = false
      // The overlay is shown over the constraint layout and is tied to viewContext.
      presenter.progressOverlay.show(
        binding.constraintLayout,
        viewContext,
        R.string.phone_signin_sms_code_sending
      )
    } else {
      binding.primaryButton.isEnabled = true
      presenter.progressOverlay.hide()
    }
  }
}
