/*
 * Passes the settings dialog's currentConfig to onAccept, then dismisses the dialog.
 */
package app.batchcomplete

import android.view.View

class SaveConfigClickHandler(
    private val dialog: BatchCompleteSettingsDialog
) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.onAccept(dialog.currentConfig)
        dialog.dismiss()
    }
}
