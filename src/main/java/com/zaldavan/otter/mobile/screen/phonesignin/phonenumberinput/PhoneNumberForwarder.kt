/*
 * Forwards the loading flag of each non-null input state to the loading listener and ignores null
 * states.
 */
package com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput

class PhoneNumberForwarder(private val listener: PhoneNumberInputViewModel.LoadingListener) :
  Function1<PhoneNumberInputViewModel.PhoneNumberInputState?, Unit> {
  override fun invoke(state: PhoneNumberInputViewModel.PhoneNumberInputState?) {
    if (state != null) {
      listener.onLoadingChanged(state.isLoading)
    }
  }
}
