package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Listener for snack bar clicks that dismisses the snack bar.
 */
class SnackbarActionListener(
    private val snackBar: Snackbar,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every kind, including unknown values, only dismisses the snack bar.
        when (kind) {
            0 -> snackBar.dismiss()
            1 -> snackBar.dismiss()
            else -> snackBar.dismiss()
        }
    }
}
