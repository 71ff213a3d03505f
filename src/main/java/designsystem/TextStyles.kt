package designsystem

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the group-detail buttons. */
object TextStyles {
    val captionText = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
}
