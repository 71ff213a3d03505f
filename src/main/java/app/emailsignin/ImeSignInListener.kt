/*
 * Lets the keyboard's send action start sign-in by clicking the button, but only while it is
 * enabled, so loading and not-ready states block it. Returning `false` leaves every other action
 * to default handling.
 */
package app.emailsignin

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.android.material.button.MaterialButton

class ImeSignInListener(private val signInButton: MaterialButton) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, mKeyEvent: KeyEvent?): Boolean {
        return if (EditorInfo.IME_ACTION_SEND == actionId && (signInButton.isEnabled)) {
            signInButton.performClick()
            true
        } else {
            false
        }
    }
}
