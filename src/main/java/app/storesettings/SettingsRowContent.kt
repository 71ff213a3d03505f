/*
 * Stores a row's modifier, label and three callbacks, and passes them unchanged to
 * SettingsValueEditor when invoked, so a row can be set up once and composed later.
 */
package app.storesettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SettingsRowContent(
    private val modifier: Modifier,
    private val label: String,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val onValueChange: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        SettingsValueEditor(
            modifier = modifier,
            label = label,
            onClick = onClick,
            onLongClick = onLongClick,
            onValueChange = onValueChange,
        )
    }
}
