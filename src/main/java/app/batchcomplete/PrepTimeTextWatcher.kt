package app.batchcomplete

import android.text.Editable
import android.widget.EditText
import app.text2.NoOpTextWatcher

class PrepTimeTextWatcher(
    private val dialog: BatchCompleteSettingsDialog,
    private val input: EditText
) : NoOpTextWatcher {
    override fun afterTextChanged(s: Editable) {
        val settingsDialog = dialog
        // Each edit replaces only the prep time and keeps the other fields. Empty, non-numeric or
        // out-of-range text resets the prep time to the saved value.
        dialog.currentConfig = try {
            val current = settingsDialog.currentConfig
            val parseInt = Integer.parseInt(input.text.toString())
            val includeSkipped = current.includeSkippedOrders
            val enabled = current.enabled
            BatchCompleteConfig(
                includeSkippedOrders = includeSkipped,
                defaultPrepTimeInMins = parseInt,
                enabled = enabled
            )
        } catch (e: NumberFormatException) {
            settingsDialog.currentConfig.copy(defaultPrepTimeInMins = settingsDialog.config.defaultPrepTimeInMins)
        }
    }
}
