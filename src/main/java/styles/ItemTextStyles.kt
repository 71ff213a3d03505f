package styles

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text style of a print item's name in the group-detail list. */
object ItemTextStyles {
    val name = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, color = app.theme.AppColors.titleText)
}
