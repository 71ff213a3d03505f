/*
 * Mirrors the email watcher for the password field. The password is stored only once it is at
 * least 8 characters long; shorter input clears it and forces `NOT_READY_FOR_SIGN_IN`.
 */
package app.emailsignin

import android.text.Editable
import app.text2.NoOpTextWatcher
import com.zaldavan.otter.mobile.screen.emailsignin.EmailSignInViewModel
import com.zaldavan.otter.mobile.screen.emailsignin.ImmutableSignInModel

class PasswordTextWatcher(private val viewModel: EmailSignInViewModel) : NoOpTextWatcher {

    override fun afterTextChanged(mPassword: Editable) {
        val password = mPassword.toString()
        val b = ImmutableSignInModel.builder()
        val state = viewModel.state
        val currentVal = state.value
        // With no current value, the builder starts from scratch.
        if (currentVal != null) {
            b.from(currentVal)
        }

        // For example, "abcdefg" (7 characters) stores a null password and not-ready status.
        // "abcdefgh" (8 characters) is stored and becomes ready only if `signInRequest()` then
        // succeeds; otherwise the copied status stays.
        if (password.length >= 8) {
            b.password(password)
            // Ready once email and password form a sign-in request
            if (b.build().signInRequest() != null) {
                b.screenState(EmailSignInViewModel.SignInStatus.READY_FOR_SIGN_IN)
            }
            state.setValue(b.build())
        } else {
            b.password(null)
            b.screenState(EmailSignInViewModel.SignInStatus.NOT_READY_FOR_SIGN_IN)
            state.setValue(b.build())
        }
    }
}
