/*
 * Gives a slot a 1f weight inside its Row, so it takes whatever width its siblings leave.
 */
package app.home.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun RowScope.SlotContent(
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.weight(1f)
    ) {
        content()
    }
}
