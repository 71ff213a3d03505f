package app.theme2

import androidx.compose.ui.unit.dp

object AppSpacing {
    /**
     * The cards' content padding: 12 dp (the spacers before and after a card's text read it as a
     * size).
     */
    val contentPadding = 12.dp
    val gapSize = 8.dp
}
