package app.text2

import android.text.Editable
import android.text.TextWatcher

/**
 * A convenience interface when only some of the methods of [TextWatcher] are needed. All
 * methods are no-ops.
 */
interface NoOpTextWatcher : TextWatcher {
  override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    // No-op.
  }

  /**
   * In TextWatcher, the third argument counts replaced characters and the fourth counts new ones.
   */
  override fun onTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    // No-op.
  }

  override fun afterTextChanged(editable: Editable) {
    // No-op
  }
}
