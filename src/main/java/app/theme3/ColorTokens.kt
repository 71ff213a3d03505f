package app.theme3

import androidx.compose.ui.graphics.Color

/**
 * Some tokens are given as Int and others as Long values; keep each value's form when editing.
 */
internal object ColorTokens {

    val colorSurfaceVariant = Color(0xFFFFFFFF)
    val colorOutlineVariant = Color(0x1F000000)

    /**
     * ThemedContainer passes this and colorGradientMid to lightColors, so changing either alters that
     * theme.
     */
    val colorSecondaryContainer = Color(0xFFE06E4D)
    val colorPrimaryContainer = Color(0xFFFAFAFA)
    val colorTransparentBlack = Color(0x1F000000)
    val colorWhite = Color(0x08000000)
    val alphaLow = Color(0xFF525252)
    val alphaMedium = Color(0xFF8F8F8F)
    val alphaHigh = Color(0xFF000000)
    val colorWhiteOpaque = Color(0xFFFFFFFF)
    val colorGreenAccent = Color(0xFF141414)
    val colorBackgroundTint = Color(0xFFF5F5F5)

    val colorGradientStart = Color(0xFFE6E60F0F)
    val colorGradientEnd = Color(0xFFE6F07A05)
    val colorGradientMid = Color(0xFFE6077AED)

    val colorSurfaceBright = Color(0xFFFFFFFF)
    val alphaOverlay = Color(0x1F000000)

    val alphaPressed = Color(0x47000000)

    val colorErrorTint = Color(0xFFF07A02)

    // The tokens the notification centre's rows, sheets and checkboxes read beside the
    // ones above; placeholders as app.theme2.Colors has them, the rest from the tokens above.
    val placeholder = Color(0xFFEFEFEF)
    val placeholderHighlight = Color(0xFFF5F5F5)
    val colorPlaceholder = placeholder
    val colorPlaceholderHighlight = placeholderHighlight
    val colorTextSecondary = alphaMedium
    val colorBorder = colorOutlineVariant
    val noticeIconBackground = colorBackgroundTint
}
