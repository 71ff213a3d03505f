package app.theme3

import androidx.compose.ui.unit.dp

internal object Dimens{
    val dimensionHairline = 1.dp
    /**
     * dimensionThin reuses dimensionHairline, so changing the hairline value changes both.
     */
    val dimensionThin = dimensionHairline
    val dimensionMedium = 20.dp
    val dimensionLarge = 40.dp

    // The sizes the notification centre's components read beside the ones above, on the
    // 4 dp grid of app.theme2.Dimens.
    val borderWidth = dimensionHairline
    val screenPadding = 16.dp
    val cardPadding = 16.dp
    val spacing = 16.dp
    val spacingMedium = 16.dp
    val spacingSmall = 8.dp
    val cornerRadius = 8.dp
    val iconSize = 24.dp
}
