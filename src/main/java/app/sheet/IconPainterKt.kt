package app.sheet

import androidx.compose.runtime.Composable
import f1.w1_2

/**
 * The default tint is evaluated again on every call without an explicit tint. The function then
 * forwards to w1_2.a.
 */
@Composable
fun IconPainter(
    painter: c2.c_2,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.Companion.a,
    contentDescription: String? = null,
    tint: Long = androidx.compose.ui.graphics.Color.b(f1.b0_2.a_11.current.a, f1.a0_2.a_11.current)
) {
    w1_2.a(
        painter,
        contentDescription,
        modifier,
        tint
    )
}
