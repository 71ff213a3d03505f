/*
 * On each email edit, the current sign-in model is copied, the new email is applied, and the
 * rebuilt model is published to the view model's state. Empty text clears the email and forces
 * `NOT_READY_FOR_SIGN_IN`.
 */
package app.emailsignin

import android.text.Editable
import app.text2.NoOpTextWatcher
import com.zaldavan.otter.mobile.screen.emailsignin.EmailSignInViewModel
import com.zaldavan.otter.mobile.screen.emailsignin.ImmutableSignInModel

class EmailTextWatcher(private val viewModel: EmailSignInViewModel) : NoOpTextWatcher {

    /**
     * With no current value, the builder starts from scratch.
     */
    override fun afterTextChanged(mEmail: Editable) {
        val email = mEmail.toString()
        val b = ImmutableSignInModel.builder()
        val state = viewModel.state
        val currentVal = state.value
        if (currentVal != null) {
            b.from(currentVal)
        }

        // A non-empty email only raises the status to ready. If `signInRequest()` is still null,
        // the copied `screenState` is kept unchanged rather than reset.
        if (email.isNotEmpty()) {
            b.email(email)
            // Ready once email and password form a sign-in request
            if (b.build().signInRequest() != null) {
                b.screenState(EmailSignInViewModel.SignInStatus.READY_FOR_SIGN_IN)
            }
            state.setValue(b.build())
        } else {
            b.email(null)
            b.screenState(EmailSignInViewModel.SignInStatus.NOT_READY_FOR_SIGN_IN)
            state.setValue(b.build())
        }
    }
}
