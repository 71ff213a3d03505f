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
}
