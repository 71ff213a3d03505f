/*
 * Inflates the email sign-in layout and builds its binding, returning only when every required
 * child view is present. createBinding checks the views one at a time in a fixed order and records
 * each id in missingId before its lookup, so the first lookup that fails leaves its id there. Only
 * when all eleven lookups succeed does it return an EmailSignInBinding holding the root and six of
 * the found views. Otherwise it throws with the name of the missing view.
 */
package com.zaldavan.otter.mobile.screen.emailsignin

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.valrerio.otter_merchant.R
import app.ui.binding2.EmailSignInBinding
import app.emailsignin.HiltEmailSignInFragment

class EmailSignInFragment : HiltEmailSignInFragment<ViewBinding>() {
  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
    // attachToRoot is false, so the caller decides where the root goes; container only supplies
    // the layout params.
    val view = inflater.inflate(R.layout.fragment_email_sign_in, container, false)
    // id of the first required child that could not be found
    var missingId = R.id.email
    // The email and password layouts, the guideline, the logo and both labels are checked for
    // presence only and are not stored in the binding.
    if (ViewBindings.findChildViewById<TextInputLayout>(view, R.id.email) != null) {
      missingId = R.id.emailEditText
      val emailEditText = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.emailEditText)
      if (emailEditText != null) {
        missingId = R.id.error
        val error = ViewBindings.findChildViewById<TextView>(view, R.id.error)
        if (error != null) {
          missingId = R.id.guideline_edittext_center
          if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline_edittext_center) != null) {
            missingId = R.id.loading_indicator
            val loadingIndicator =
                ViewBindings.findChildViewById<LinearProgressIndicator>(view, R.id.loading_indicator)
            if (loadingIndicator != null) {
              missingId = R.id.logo
              if (ViewBindings.findChildViewById<ImageView>(view, R.id.logo) != null) {
                missingId = R.id.password
                if (ViewBindings.findChildViewById<TextInputLayout>(view, R.id.password) != null) {
                  missingId = R.id.passwordEditText
                  val passwordEditText =
                      ViewBindings.findChildViewById<TextInputEditText>(view, R.id.passwordEditText)
                  if (passwordEditText != null) {
                    missingId = R.id.sign_in_button
                    val signInButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.sign_in_button)
                    if (signInButton != null) {
                      missingId = R.id.text_signin_label_email_address
                      if (ViewBindings.findChildViewById<TextView>(view, R.id.text_signin_label_email_address)
                          != null) {
                        missingId = R.id.text_title_signin_email
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.text_title_signin_email) != null) {
                          // The root is cast to ConstraintLayout, so the layout's top element must
                          // be one.
                          return EmailSignInBinding(
                              view as ConstraintLayout,
                              emailEditText,
                              error,
                              loadingIndicator,
                              passwordEditText,
                              signInButton)
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // This is reached on the first failed lookup. For example, a layout without loading_indicator
    // stops at that check, and the exception message names that id's resource as returned by
    // getResourceName.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
