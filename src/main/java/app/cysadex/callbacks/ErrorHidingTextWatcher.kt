/*
 * Hides the given error view as soon as the user starts changing the watched text, so a stale
 * error disappears on edit.
 */
package app.cysadex.callbacks

import android.view.View
import android.widget.TextView
import app.text2.NoOpTextWatcher

class ErrorHidingTextWatcher(
    private val errorView: TextView
) : NoOpTextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        errorView.visibility = View.GONE
    }
}
