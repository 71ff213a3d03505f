/*
 * Stores every argument of one SettingsTextEditor call, including its change and default bit
 * masks, so the identical call can be run again later against whatever composer is supplied.
 */
package app.storesettings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Restarts the settings text editor with the captured arguments.
class SettingsValueFieldContent(
    private val changedBits: Int,
    private val defaultBits: Int,
    private val modifier: Modifier,
    private val value: String,
    private val onDoneClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val onValueChange: (String) -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is not used; changedBits is ORed with 1, so the lowest bit is
     * always set on each replay, while defaultBits passes through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        SettingsTextEditor(
            modifier = modifier,
            value = value,
            onValueChange = onValueChange,
            onDoneClick = onDoneClick,
            onCancelClick = onCancelClick,
            composer = composer,
            changed = changedBits or 1,
            default = defaultBits,
        )
    }
}
