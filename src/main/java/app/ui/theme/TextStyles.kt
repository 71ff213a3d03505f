package app.ui.theme

import app.theme2.AppTypography
import colors.ColorValue
import font.Consistency
import text.TextStyle
import typography.Typography
import units.AccountType2

object TextStyles {
    /**
     * These entries are separate from the same-named vals below. typography.titleSmall is 19 with
     * headingWeight, while the standalone titleSmall is 18 with emphasisWeight, so editing one set
     * never updates the other. Only bodySmall here sets a color. Styles without lineHeight leave
     * it unset.
     */
    val typography = Typography(
        displayLarge = TextStyle(
            fontSize = AccountType2.textSize(64),
            fontWeight = Consistency.baseWeight,
            fontFamily = AppTypography.fontFamily
        ),
        displayMedium = TextStyle(
            fontSize = AccountType2.textSize(42),
            fontWeight = Consistency.baseWeight,
            fontFamily = AppTypography.fontFamily
        ),
        headlineLarge = TextStyle(
            fontSize = AccountType2.textSize(28),
            fontWeight = Consistency.headingWeight,
            fontFamily = AppTypography.fontFamily,
            lineHeight = AccountType2.textSize(36)
        ),
        headlineSmall = TextStyle(
            fontSize = AccountType2.textSize(26),
            fontWeight = Consistency.headingWeight,
            fontFamily = AppTypography.fontFamily
        ),
        titleLarge = TextStyle(
            fontSize = AccountType2.textSize(21),
            fontWeight = Consistency.headingWeight,
            fontFamily = AppTypography.fontFamily
        ),
        titleSmall = TextStyle(
            fontSize = AccountType2.textSize(19),
            fontWeight = Consistency.headingWeight,
            fontFamily = AppTypography.fontFamily
        ),
        bodyLarge = TextStyle(
            fontSize = AccountType2.textSize(16),
            fontWeight = Consistency.emphasisWeight,
            fontFamily = AppTypography.fontFamily,
            lineHeight = AccountType2.textSize(24)
        ),
        bodyMedium = TextStyle(
            fontSize = AccountType2.textSize(16),
            fontWeight = Consistency.headingWeight,
            fontFamily = AppTypography.fontFamily,
            lineHeight = AccountType2.textSize(22)
        ),
        bodySmall = TextStyle(
            color = ColorPalette.onSurface,
            fontSize = AccountType2.textSize(14),
            fontWeight = Consistency.baseWeight,
            fontFamily = AppTypography.fontFamily,
            lineHeight = AccountType2.textSize(20)
        )
    )

    val titleSmall = TextStyle(
        fontWeight = Consistency.emphasisWeight,
        fontSize = AccountType2.textSize(18),
        fontFamily = AppTypography.fontFamily,
        lineHeight = AccountType2.textSize(22)
    )

    val titleMedium = TextStyle(
        fontWeight = Consistency.emphasisWeight,
        fontSize = AccountType2.textSize(20),
        fontFamily = AppTypography.fontFamily,
        lineHeight = AccountType2.textSize(24)
    )

    /**
     * labelSmall is 14 while labelMedium and labelLarge are 12, so size does not follow the name
     * order.
     */
    val labelSmall = TextStyle(
        fontWeight = Consistency.baseWeight,
        fontSize = AccountType2.textSize(14),
        fontFamily = AppTypography.fontFamily,
        lineHeight = AccountType2.textSize(16)
    )

    val labelMedium = TextStyle(
        fontWeight = Consistency.baseWeight,
        fontSize = AccountType2.textSize(12),
        fontFamily = AppTypography.fontFamily,
        lineHeight = AccountType2.textSize(14)
    )

    /**
     * This has the same size and line height as labelMedium, and only the weight tells them apart.
     */
    val labelLarge = TextStyle(
        fontWeight = Consistency.secondaryWeight,
        fontSize = AccountType2.textSize(12),
        fontFamily = AppTypography.fontFamily,
        lineHeight = AccountType2.textSize(14)
    )

    /**
     * This is the only standalone style that sets a color. The others leave color unset.
     */
    val bodyLarge = TextStyle(
        fontWeight = Consistency.baseWeight,
        fontSize = AccountType2.textSize(16),
        color = ColorValue.textColor,
        fontFamily = AppTypography.fontFamily,
        lineHeight = AccountType2.textSize(20)
    )

    /**
     * At 22, this is larger than bodyLarge at 16, so these names do not rank sizes.
     */
    val bodyMedium = TextStyle(
        fontWeight = Consistency.secondaryWeight,
        fontSize = AccountType2.textSize(22),
        fontFamily = AppTypography.fontFamily,
        lineHeight = AccountType2.textSize(28)
    )

    val bodySmall = TextStyle(
        fontWeight = Consistency.secondaryWeight,
        fontSize = AccountType2.textSize(16),
        fontFamily = AppTypography.fontFamily,
        lineHeight = AccountType2.textSize(20)
    )

    /**
     * A line height of 18 over size 16 leaves 2 units of leading, which is tighter than the 4 in
     * bodySmall.
     */
    val captionText = TextStyle(
        fontWeight = Consistency.headingWeight,
        fontSize = AccountType2.textSize(16),
        fontFamily = AppTypography.fontFamily,
        lineHeight = AccountType2.textSize(18)
    )
}
