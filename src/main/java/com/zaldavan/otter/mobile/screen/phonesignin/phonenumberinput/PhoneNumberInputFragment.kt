/*
 * Supplies the phone number input screen's view binding and hides the soft keyboard whenever the
 * screen pauses.
 */
package com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import bindings.PhoneNumberInputBinding
import keyboard.hideKeyboard
import app.phonesignin.HiltInjectedFragment

class PhoneNumberInputFragment : HiltInjectedFragment<ViewBinding>() {

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
    // attachToParent is false because the fragment framework adds the returned view to the
    // container itself.
    return PhoneNumberInputBinding.inflate(inflater, container, false)
  }

  override fun onPause() {
    super.onPause()
    // Hides the keyboard so it does not stay open over the next screen or app.
    hideKeyboard(requireActivity())
  }
}
