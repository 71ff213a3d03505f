package theme

import androidx.compose.ui.unit.dp

/**
 * Spacing scale of the subscription list, the section list rows and the offer cards, on a 4 dp
 * grid: f to i are the larger steps (gaps around the empty-state icon and title, the header
 * label's top padding); itemSpacing is the gap between the parts of one row.
 */
object Spacing {
    val f = 20.dp
    val g = 24.dp
    val h = 32.dp
    val i = 40.dp
    val itemSpacing = 8.dp
}
