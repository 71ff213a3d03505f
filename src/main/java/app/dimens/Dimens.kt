package app.dimens

import androidx.compose.ui.unit.dp

/**
 * Spacing of the item picker and its top bar, on a 4 dp grid; the top bar's side slots are one
 * touch target wide.
 */
object Dimens {
    val contentPadding = 16.dp
    val dividerThickness = 1.dp
    val edgePadding = 16.dp
    val iconPadding = 12.dp
    val listItemSpacing = 8.dp
    val topBarSideWidth = 48.dp
}
