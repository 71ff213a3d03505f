/*
 * Builds the view binding for the SMS code screen by hand. It inflates the layout, checks that
 * each required child view exists, and passes the views it finds into FragmentCysaDexBinding, with
 * the root cast to ScrollView. The lookups run in order, so the first missing view ends the build
 * with an exception that names its resource.
 */
package com.zaldavan.otter.mobile.screen.phonesignin.cysadex

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.valrerio.otter_merchant.R
import com.poovam.pinedittextfield.SquarePinField
import app.ui.binding2.FragmentCysaDexBinding
import app.cysadex.callbacks.HiltBaseFragment

class CysaDexFragment : HiltBaseFragment<ViewBinding>() {
  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
    // Because attachToRoot is false, the inflated view comes back detached, and the container only
    // supplies layout parameters.
    val root =
      inflater.inflate(
        R.layout.fragment_sms_code_input,
        container,
        false,
      )

    // Fails with the resource name of the first view missing from the layout.
    fun missingView(id: Int): Nothing =
      throw NullPointerException(
        "Missing required view with ID: " + root.resources.getResourceName(id),
      )

    // Each lookup yields a non-null view or throws through missingView. Since missingView returns
    // Nothing, each elvis result is typed as the non-null view.
    val constraintLayout =
      ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraint_layout)
        ?: missingView(R.id.constraint_layout)
    val imageViewBack =
      ViewBindings.findChildViewById<ImageView>(root, R.id.image_view_back)
        ?: missingView(R.id.image_view_back)
    val linearLayoutSmsCodeNotReceived =
      ViewBindings.findChildViewById<LinearLayout>(root, R.id.linear_layout_sms_code_not_received)
        ?: missingView(R.id.linear_layout_sms_code_not_received)
    val pinBox =
      ViewBindings.findChildViewById<SquarePinField>(root, R.id.pin_box)
        ?: missingView(R.id.pin_box)
    val primaryButton =
      ViewBindings.findChildViewById<Button>(root, R.id.primary_button)
        ?: missingView(R.id.primary_button)
    val textViewSmsCodeErrorNotice =
      ViewBindings.findChildViewById<TextView>(root, R.id.text_view_sms_code_error_notice)
        ?: missingView(R.id.text_view_sms_code_error_notice)
    // The header is only checked for presence; its view is neither kept nor passed to the binding.
    ViewBindings.findChildViewById<TextView>(root, R.id.text_view_sms_code_header)
      ?: missingView(R.id.text_view_sms_code_header)
    val textViewSmsCodeResendIt =
      ViewBindings.findChildViewById<TextView>(root, R.id.text_view_sms_code_resend_it)
        ?: missingView(R.id.text_view_sms_code_resend_it)
    val textViewSmsCodeSent =
      ViewBindings.findChildViewById<TextView>(root, R.id.text_view_sms_code_sent)
        ?: missingView(R.id.text_view_sms_code_sent)
    val textViewSmsCodeSentInSecs =
      ViewBindings.findChildViewById<TextView>(root, R.id.text_view_sms_code_sent_in_secs)
        ?: missingView(R.id.text_view_sms_code_sent_in_secs)

    // The arguments are positional, so their order must match the binding constructor. The root
    // cast throws ClassCastException if the layout's top view is not a ScrollView.
    return FragmentCysaDexBinding(
      root as ScrollView,
      constraintLayout,
      imageViewBack,
      linearLayoutSmsCodeNotReceived,
      pinBox,
      primaryButton,
      textViewSmsCodeErrorNotice,
      textViewSmsCodeResendIt,
      textViewSmsCodeSent,
      textViewSmsCodeSentInSecs,
    )
  }
}
