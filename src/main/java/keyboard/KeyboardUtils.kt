package keyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard of the activity's focused view (or of its window when nothing has focus). */
fun hideKeyboard(activity: Activity) {
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = activity.currentFocus ?: activity.window.decorView
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
