/*
 * Shows or hides the phone number error notice from the current text of the input field. The
 * notice is hidden only when the trimmed text has exactly the length set in resources. The
 * presenter calls this on each state change, and showErrorIfNotBlank can only reveal the notice.
 */
package com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.valrerio.otter_merchant.R

class PhoneNumberValidationListener(
  val presenter: PhoneNumberInputPresenter,
  val phoneNumberInput: TextInputEditText,
  val errorNotice: TextView
) : PhoneNumberInputViewModel.PhoneNumberInputListener {
  override fun onPhoneNumberChanged() {
    val phoneNumber = phoneNumberInput.text.toString()
    // The required length is read from resources on every call, through the presenter's context.
    if (presenter.isPhoneNumberLengthValid(
        phoneNumber,
        presenter.context.resources.getInteger(R.integer.max_phone_number_length)
      )
    ) {
      // INVISIBLE keeps the notice's space in the layout, so the form does not shift as the notice
      // toggles.
      errorNotice.visibility = View.INVISIBLE
    } else {
      errorNotice.visibility = View.VISIBLE
    }
  }

  override fun showErrorIfNotBlank() {
    val phoneNumber = phoneNumberInput.text.toString()
    // A blank field never shows the notice here, and this method never hides it.
    if (phoneNumber.trim { it <= ' ' }.isNotEmpty()) {
      errorNotice.visibility = View.VISIBLE
    }
  }
}
