package app.theme3

internal object Dimens{
    val dimensionHairline = 1f
    /**
     * dimensionThin reuses dimensionHairline, so changing the hairline value changes both.
     */
    val dimensionThin = dimensionHairline
    val dimensionMedium = 20f
    val dimensionLarge = 40f
}
