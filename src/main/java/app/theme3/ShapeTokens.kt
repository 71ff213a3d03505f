package app.theme3

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import app.theme2.Colors

internal object ShapeTokens {

    /**
     * The first shape is built from a 50 percent corner; the other two take their sizes from Colors.
     */
    val shapes = Shapes(
        // the same corner size is shared by all four corners
        CornerSize(50).let { corner -> RoundedCornerShape(corner, corner, corner, corner) },
        RoundedCornerShape(Colors.mediumCornerSize),
        RoundedCornerShape(Colors.largeCornerSize)
    )
}
