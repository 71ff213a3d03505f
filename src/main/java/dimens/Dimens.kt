package dimens

import androidx.compose.ui.unit.dp

/**
 * Spacing and sizes of the store-settings and preview screens, on a 4 dp grid. spacingXxs is the
 * hairline of dividers; listSpacing also rounds the top corners of sheets.
 */
object Dimens {
    val bottomBarMinHeight = 56.dp
    val contentPadding = 16.dp
    val contentSpacing = 8.dp
    val dividerThickness = 1.dp
    val footerTopPadding = 16.dp
    val horizontalPadding = 16.dp
    val iconButtonSize = 48.dp
    val iconPadding = 12.dp
    val itemSpacing = 12.dp
    val itemTextSpacing = 4.dp
    val itemTopSpacing = 8.dp
    val listSpacing = 16.dp
    val md = 12.dp
    val spacingMd = 12.dp
    val spacingSm = 8.dp
    val spacingXl = 24.dp
    val spacingXxs = 1.dp
    val verticalPadding = 12.dp
}
