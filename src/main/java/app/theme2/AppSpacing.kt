package app.theme2

import design.ServiceVisibility

import shape.Dimensions

object AppSpacing {
    /**
     * Positional arguments: the first two are 12 and the third is 0.
     */
    val contentPadding = ServiceVisibility(Dimensions.of(12f), Dimensions.of(12f), Dimensions.of(0f))
    val gapSize = Dimensions.of(8f)
}
