package app.sheet

import androidx.compose.runtime.Composable
import androidx.compose.material.Icon

/**
 * The default tint is evaluated again on every call without an explicit tint. The function then
 * forwards to Icon.
 */
@Composable
fun IconPainter(
    painter: androidx.compose.ui.graphics.painter.Painter,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    contentDescription: String? = null,
    tint: androidx.compose.ui.graphics.Color = androidx.compose.material.LocalContentColor.current.copy(alpha = androidx.compose.material.LocalContentAlpha.current)
) {
    Icon(
        painter,
        contentDescription,
        modifier,
        tint
    )
}
