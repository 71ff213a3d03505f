package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Outlines of the drill-down fields, filter chips, labels and segmented controls. */
object Shapes {
    val field = RoundedCornerShape(4.dp)
    val filterItem = RoundedCornerShape(16.dp)
    val label = RoundedCornerShape(2.dp)
    val segmented = RoundedCornerShape(4.dp)
}
