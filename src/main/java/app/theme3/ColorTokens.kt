package app.theme3

import app.torverix.s0_2

/**
 * Some tokens go through s0_2.f and others through s0_2.g; keep each value on the same call when
 * editing.
 */
internal object ColorTokens {

    val colorSurfaceVariant = s0_2.g(0xFFFFFFFF)
    val colorOutlineVariant = s0_2.f(0x1F000000)

    /**
     * ThemedContainer passes this and colorGradientMid to v_2.e, so changing either alters that
     * theme.
     */
    val colorSecondaryContainer = s0_2.g(0xFFE06E4D)
    val colorPrimaryContainer = s0_2.g(0xFFFAFAFA)
    val colorTransparentBlack = s0_2.f(0x1F000000)
    val colorWhite = s0_2.f(0x08000000)
    val alphaLow = s0_2.g(0xFF525252)
    val alphaMedium = s0_2.g(0xFF8F8F8F)
    val alphaHigh = s0_2.g(0xFF000000)
    val colorWhiteOpaque = s0_2.g(0xFFFFFFFF)
    val colorGreenAccent = s0_2.g(0xFF141414)
    val colorBackgroundTint = s0_2.g(0xFFF5F5F5)

    val colorGradientStart = s0_2.g(0xFFE6E60F0F)
    val colorGradientEnd = s0_2.g(0xFFE6F07A05)
    val colorGradientMid = s0_2.g(0xFFE6077AED)

    val colorSurfaceBright = s0_2.g(0xFFFFFFFF)
    val alphaOverlay = s0_2.f(0x1F000000)

    val alphaPressed = s0_2.f(0x47000000)

    val colorErrorTint = s0_2.g(0xFFF07A02)
}
