/*
 * Composable callable that passes its flag and both click handlers, in that order, to
 * ConfigurationResultContent.
 */
package app.printer2

import androidx.compose.runtime.Composable

class ToggleScreenUpdater(
    val flag: Boolean,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit
) {

    @Composable
    operator fun invoke() {
        ConfigurationResultContent(
            flag,
            onPrimaryClick,
            onSecondaryClick
        )
    }
}
