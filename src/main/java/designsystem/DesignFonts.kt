package designsystem

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.valrerio.otter_merchant.R

/**
 * The app's font family, one bundled font per weight the text styles use.
 */
object DesignFonts {
    val fontFamily: FontFamily = FontFamily(
        Font(R.font.approach_regular, FontWeight.Normal),
        Font(R.font.approach_medium, FontWeight.Medium),
        Font(R.font.approach_semibold, FontWeight.SemiBold),
        Font(R.font.approach_bold, FontWeight.Bold),
    )
}
