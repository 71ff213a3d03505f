/*
 * Defines two independent sets of text styles: a Material 3 Typography object and standalone
 * TextStyle vals that callers read by name. Every style uses DesignFonts.fontFamily. Any style
 * that sets a color takes ColorPalette.onSurface, so changing that palette entry recolors both
 * typography.bodySmall and the standalone bodyLarge. Only titleLarge is shared between the two
 * sets. The other standalone vals are built separately, so a matching name does not imply the same
 * size or weight.
 */
package app.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import designsystem.DesignFonts

object TextStyles {
    /**
     * These entries are separate from the same-named vals below. typography.titleSmall is 19 with
     * SemiBold, while the standalone titleSmall is 18 and Medium, so editing one set
     * never updates the other. Only bodySmall here sets a color. Styles without lineHeight leave
     * it unset.
     */
    val typography = Typography(
        displayLarge = TextStyle(
            fontSize = 64.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = DesignFonts.fontFamily
        ),
        displayMedium = TextStyle(
            fontSize = 42.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = DesignFonts.fontFamily
        ),
        headlineLarge = TextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = DesignFonts.fontFamily,
            lineHeight = 36.sp
        ),
        headlineSmall = TextStyle(
            fontSize = 26.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = DesignFonts.fontFamily
        ),
        titleLarge = TextStyle(
            fontSize = 21.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = DesignFonts.fontFamily
        ),
        titleSmall = TextStyle(
            fontSize = 19.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = DesignFonts.fontFamily
        ),
        bodyLarge = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = DesignFonts.fontFamily,
            lineHeight = 24.sp
        ),
        bodyMedium = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = DesignFonts.fontFamily,
            lineHeight = 22.sp
        ),
        bodySmall = TextStyle(
            color = ColorPalette.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = DesignFonts.fontFamily,
            lineHeight = 20.sp
        )
    )

    /** The typography's title style, read directly by the printer one-click failure page. */
    val titleLarge = typography.titleLarge

    /**
     * Uses the same Medium weight as titleMedium but is 2sp smaller, with a 22sp line height.
     */
    val titleSmall = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
        fontFamily = DesignFonts.fontFamily,
        lineHeight = 22.sp
    )

    val titleMedium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
        fontFamily = DesignFonts.fontFamily,
        lineHeight = 24.sp
    )

    /**
     * At 14sp this is larger than labelMedium and labelLarge at 12sp, so label sizes do not follow
     * the Small/Medium/Large order.
     */
    val labelSmall = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        fontFamily = DesignFonts.fontFamily,
        lineHeight = 16.sp
    )

    val labelMedium = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        fontFamily = DesignFonts.fontFamily,
        lineHeight = 14.sp
    )

    /**
     * Matches labelMedium in size and line height; only the Bold weight differs.
     */
    val labelLarge = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        fontFamily = DesignFonts.fontFamily,
        lineHeight = 14.sp
    )

    /**
     * Standalone bodyLarge is Normal weight with a 20sp line height, while typography.bodyLarge is
     * Medium with 24sp, though both are 16sp.
     */
    val bodyLarge = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        color = ColorPalette.onSurface,
        fontFamily = DesignFonts.fontFamily,
        lineHeight = 20.sp
    )

    /**
     * At 22sp this is the largest standalone body style, above bodyLarge at 16sp, so body names do
     * not order by size either.
     */
    val bodyMedium = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        fontFamily = DesignFonts.fontFamily,
        lineHeight = 28.sp
    )

    /**
     * Shares bodyLarge's 16sp size and 20sp line height but is Bold and leaves color unspecified.
     */
    val bodySmall = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        fontFamily = DesignFonts.fontFamily,
        lineHeight = 20.sp
    )

    /**
     * Same 16sp size as bodySmall, but SemiBold with a tighter 18sp line height.
     */
    val captionText = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        fontFamily = DesignFonts.fontFamily,
        lineHeight = 18.sp
    )
}
