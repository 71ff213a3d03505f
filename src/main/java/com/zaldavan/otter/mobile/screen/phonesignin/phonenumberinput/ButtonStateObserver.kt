/*
 * Routes each non-null input state to the validation listener. A valid number enables the button;
 * otherwise, showErrorIfNotBlank is called. Null states are ignored.
 */
package com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput

class ButtonStateObserver(private val listener: PhoneNumberInputViewModel.ValidationListener) :
  Function1<PhoneNumberInputViewModel.PhoneNumberInputState?, Unit> {
  override fun invoke(state: PhoneNumberInputViewModel.PhoneNumberInputState?) {
    if (state != null) {
      if (state.isPhoneNumberValid) {
        listener.enableButton()
      } else {
        listener.showErrorIfNotBlank()
      }
    }
  }
}
