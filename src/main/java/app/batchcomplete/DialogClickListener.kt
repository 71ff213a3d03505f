/*
 * Handles taps on the selection dialog's close and continue views: action 0 only dismisses, and
 * any other value calls onContinue, then dismisses.
 */
package app.batchcomplete

import android.view.View

class DialogClickListener(
    private val dialog: BatchCompleteSelectionDialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.dismiss()
            }

            else -> {
                dialog.onContinue.invoke()
                dialog.dismiss()
            }
        }

    }
}
