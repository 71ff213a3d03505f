/*
 * Maps each SignInStatus from the view model onto the sign-in form's widgets.
 */
package com.zaldavan.otter.mobile.screen.emailsignin

import android.view.View
import androidx.lifecycle.Observer
import app.ui.binding2.EmailSignInBinding
import app.emailsignin.EmailSignInPresenter

/**
 * Observe the view model's state object and react to changes.
 */
internal class SignInStateObserver(
  private val presenter: EmailSignInPresenter,
  private val binding: EmailSignInBinding
) : Observer<EmailSignInViewModel.SignInState> {
  override fun onChanged(model: EmailSignInViewModel.SignInState) {
    // The else branch covers only ERROR, the one remaining status, and changes nothing, so the
    // widgets keep whatever the previous status set.
    when (model.status) {
      // The two ready states differ only in whether the sign-in button is enabled. Both hide the
      // loading bar and error text and enable the fields.
      EmailSignInViewModel.SignInStatus.NOT_READY_FOR_SIGN_IN -> {
        binding.loadingIndicator.visibility = View.GONE
        binding.error.visibility = View.GONE

        binding.emailEditText.isEnabled = true
        binding.passwordEditText.isEnabled = true
        binding.signInButton.isEnabled = false
      }
      EmailSignInViewModel.SignInStatus.READY_FOR_SIGN_IN -> {
        binding.loadingIndicator.visibility = View.GONE
        binding.error.visibility = View.GONE

        binding.emailEditText.isEnabled = true
        binding.passwordEditText.isEnabled = true
        binding.signInButton.isEnabled = true
      }
      EmailSignInViewModel.SignInStatus.LOADING -> {
        // Loading visuals are left to the presenter, which receives the whole binding.
        presenter.showLoading(binding)
      }
      else -> {
        //ERROR
      }
    }
  }
}
