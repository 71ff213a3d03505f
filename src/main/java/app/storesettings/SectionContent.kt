/*
 * Stores a title resource id, a modifier and a click handler, and passes them to ActionButton when
 * invoked.
 */
package app.storesettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SectionContent(
    private val titleRes: Int,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        ActionButton(
            value = titleRes,
            modifier = modifier,
            onClick = onClick,
        )
    }
}
