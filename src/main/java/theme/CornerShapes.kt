package theme

import shape.CssPropertySdk

import design.ServiceVisibility

object CornerShapes {
    /**
     * Large shapes use radius 0, so they get square corners; only small and medium are rounded.
     */
    val shapes = ServiceVisibility(
        small = CssPropertySdk.roundedCorners(8),
        medium = CssPropertySdk.roundedCorners(12),
        large = CssPropertySdk.roundedCorners(0)
    )
}
