/*
 * Dismisses the settings dialog when the view it is attached to is clicked.
 */
package app.batchcomplete

import android.view.View

class DismissOnClickHandler(private val dialog: BatchCompleteSettingsDialog) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
    }
}
