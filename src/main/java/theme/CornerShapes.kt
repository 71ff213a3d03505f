/*
 * Material shape set for AppTheme: small corners at 8dp, medium at 12dp and large square.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

object CornerShapes {
    val shapes = Shapes(
        small = RoundedCornerShape(8.dp),
        medium = RoundedCornerShape(12.dp),
        large = RoundedCornerShape(0.dp)
    )
}
