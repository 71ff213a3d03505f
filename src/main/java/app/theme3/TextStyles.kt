/*
 * Builds the Material Typography that ThemedContainer passes to MaterialTheme, so composables
 * rendered inside it read these styles. Each style set here uses DesignFonts.fontFamily, with
 * sizes falling from 64 sp for h1 to 14 sp for body1.
 */
package app.theme3

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import designsystem.DesignFonts
import androidx.compose.ui.text.font.FontWeight

/**
 * Only h3, subtitle1, subtitle2 and body1 fix a line height. Only body1 sets a colour,
 * ColorTokens.alphaLow, so changing that token also recolours body1 text. subtitle1 and subtitle2
 * share 16 sp and differ only in weight and line height.
 */
internal object TextStyles {

    // h1 to body1 are set; the other styles keep their defaults
    val textStyles = Typography(
        h1 = TextStyle(fontSize = 64.sp, fontWeight = FontWeight.Normal, fontFamily = DesignFonts.fontFamily),
        h2 = TextStyle(fontSize = 42.sp, fontWeight = FontWeight.Normal, fontFamily = DesignFonts.fontFamily),

        h3 = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Medium, fontFamily = DesignFonts.fontFamily, lineHeight = 36.sp),

        h4 = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.Medium, fontFamily = DesignFonts.fontFamily),

        h5 = TextStyle(fontSize = 21.sp, fontWeight = FontWeight.Medium, fontFamily = DesignFonts.fontFamily),

        h6 = TextStyle(fontSize = 19.sp, fontWeight = FontWeight.Light, fontFamily = DesignFonts.fontFamily),
        subtitle1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = DesignFonts.fontFamily, lineHeight = 24.sp),

        subtitle2 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = DesignFonts.fontFamily, lineHeight = 22.sp),

        body1 = TextStyle(color = ColorTokens.alphaLow, fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = DesignFonts.fontFamily, lineHeight = 20.sp),
    )
}
