package app.theme2

import androidx.compose.ui.unit.dp

/**
 * Spacing of the store-settings pickers and the label product list, on a 4 dp grid.
 */
object Dimens {
    val padding = 16.dp
    val contentPadding = 16.dp
    val dividerThickness = 1.dp
    val edgePadding = 16.dp
    val fieldPaddingHorizontal = 12.dp
    val fieldPaddingVertical = 8.dp
    val headerPadding = 12.dp
    val horizontalPadding = 16.dp
    val itemSpacing = 8.dp
    val listBottomPadding = 24.dp
    val paddingHorizontal = 16.dp
    val paddingVertical = 12.dp
    val pickerLabelSpacing = 8.dp
    val screenMargin = 16.dp
    val spacingLarge = 24.dp
    val spacingMedium = 16.dp
    val spacingSmall = 8.dp
    val textPadding = 8.dp
    val verticalPadding = 12.dp
}
