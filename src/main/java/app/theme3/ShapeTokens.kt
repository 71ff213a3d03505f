package app.theme3

import app.theme2.Colors
import c1.e_2
import c1.f_2
import c1.g_2
import f1.l4_2

internal object ShapeTokens {

    /**
     * The first shape is built from e_2(50); the other two take their sizes from Colors.
     */
    val shapes = l4_2(
        // the same corner size is shared by all four corners
        e_2(50).let { corner -> f_2(corner, corner, corner, corner) },
        g_2.a(Colors.mediumCornerSize),
        g_2.a(Colors.largeCornerSize)
    )
}
