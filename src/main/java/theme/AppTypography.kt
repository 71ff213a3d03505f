/*
 * Defines one font family from four bundled font files and the text styles built on it. baseStyle
 * feeds AppTheme's Typography, while the other styles stand alone and are applied directly where
 * needed.
 */
package theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.valrerio.otter_merchant.R


object AppTypography {
    /**
     * Each Font pairs a resource with a weight. When a style asks for a weight that is not listed,
     * such as Light, Compose picks the closest one available.
     */
    private val fontFamily = FontFamily(
        listOf(
            Font(R.font.approach_regular,  FontWeight.Normal),
            Font(R.font.approach_medium,  FontWeight.Medium),
            Font(R.font.approach_semibold,  FontWeight.SemiBold),
            Font(R.font.approach_bold,  FontWeight.Bold)
        )
    )

    /**
     * defaultFontFamily applies the family to every Material style left unset. Only body2 is
     * overridden; the rest keep Material's default sizes.
     */
    val baseStyle = Typography (
        defaultFontFamily = fontFamily,
        body2 = TextStyle(
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            lineHeight = 18.sp
        )
    )

    /**
     * These standalone styles set fontFamily themselves because they are not part of the
     * Typography above. None sets a color, so Material Text draws them in the surrounding content
     * color unless given one.
     */
    val subtitleStyle = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
        fontFamily = fontFamily,
        letterSpacing = 0.36.sp,
        lineHeight = 22.sp
    )

    val bodyStyle = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        fontFamily = fontFamily,
        lineHeight = 18.sp
    )

    val captionStyle = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        fontFamily = fontFamily,
        lineHeight = 20.sp
    )

    val labelStyle = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        fontFamily = fontFamily,
        lineHeight = 16.sp
    )

    val smallStyle = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        fontFamily = fontFamily,
        lineHeight = 16.sp
    )

    val headlineStyle = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        fontFamily = fontFamily,
        lineHeight = 22.sp
    )
}
