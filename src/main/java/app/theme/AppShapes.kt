package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Outlines of cards and input fields. */
object AppShapes {
    val card = RoundedCornerShape(8.dp)
    val input = RoundedCornerShape(4.dp)
}
