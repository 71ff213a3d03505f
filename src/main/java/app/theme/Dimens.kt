package app.theme

import androidx.compose.ui.unit.dp

/**
 * Spacing and sizes of the drill-down and category screens, on a 4 dp grid; touch targets are at
 * least 48 dp.
 */
object Dimens {
    val arrowSpacing = 8.dp
    val bannerPadding = 16.dp
    val bottomSpacing = 24.dp
    val buttonMinHeight = 48.dp
    val checkboxSize = 48.dp
    val dividerThickness = 1.dp
    val dragElevation = 8.dp
    val fieldMinHeight = 48.dp
    val horizontalPadding = 16.dp
    val itemPadding = 16.dp
    val loadingBoxHeight = 120.dp
    val loadingBoxWidth = 120.dp
    val touchMin = 48.dp
    val verticalPadding = 12.dp
}
