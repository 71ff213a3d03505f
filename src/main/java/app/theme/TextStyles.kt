/*
 * Builds the app's Compose text styles, all on the one font family that DesignFonts supplies. It
 * has a Material Typography for the headline, subtitle and body1 slots, standalone TextStyle
 * values for sizes and weights those slots lack, and aliases under the names the screens read.
 * Object property initializers run in declaration order, so fontFamily comes first and each alias
 * sits below the style it reads. Only some styles set a color; the rest leave it unspecified for
 * the caller to resolve.
 */
package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import designsystem.DesignFonts

internal object TextStyles {
    /**
     * Every style below reads this; being private, callers reach the font only through these
     * styles.
     */
    private val fontFamily = DesignFonts.fontFamily

    /**
     * Slots not passed here (body2, button, caption, overline) keep Material's default styles and
     * font; the buttonText, caption and overline vals further down don't fill them. h3 alone among
     * the headlines fixes a line height: 36 sp over 28 sp text, an 8 sp gap.
     */
    val typography: Typography = Typography(
        h1 = TextStyle(
            fontSize = 64.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
        ),
        h2 = TextStyle(
            fontSize = 42.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
        ),
        h3 = TextStyle(
            fontSize = 28.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            lineHeight = 36.sp
        ),
        h4 = TextStyle(
            fontSize = 26.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium
        ),
        h5 = TextStyle(
            fontSize = 21.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium
        ),
        h6 = TextStyle(
            fontSize = 19.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium
        ),
        subtitle1 = TextStyle(
            fontSize = 16.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp
        ),
        subtitle2 = TextStyle(
            fontSize = 16.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            lineHeight = 22.sp
        ),
        body1 = TextStyle(
            color = ColorPalette.darkGray,
            fontSize = 14.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp
        ),
    )

    /**
     * Same size, weight and line height as buttonText, but a separate value, so editing one leaves
     * the other unchanged.
     */
    val subtitleSmall = TextStyle(
        fontSize = 14.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp
    )

    val bodySmall = TextStyle(
        fontSize = 14.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp
    )

    val buttonText = TextStyle(
        fontSize = 14.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp
    )

    val caption = TextStyle(
        fontSize = 12.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.Normal,
        lineHeight = 14.sp
    )

    val overline = TextStyle(
        fontSize = 12.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 14.sp
    )

    /**
     * The same 16 sp Normal metrics as bodySecondary, except its color is fixed to black rather
     * than darkGray.
     */
    val bodyEmphasis = TextStyle(
        color = Color.Black,
        fontSize = 16.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp
    )

    val bodySecondary = TextStyle(
        color = ColorPalette.darkGray,
        fontSize = 16.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp
    )

    val captionSecondary = TextStyle(
        color = ColorPalette.darkGray,
        fontSize = 12.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 14.sp
    )

    val titleMedium = TextStyle(
        fontSize = 16.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        lineHeight = 20.sp
    )

    val bodyLarge = TextStyle(
        color = ColorPalette.primaryContainer,
        fontSize = 16.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        lineHeight = 22.sp
    )

    val bodyMedium = TextStyle(
        fontSize = 22.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 28.sp
    )

    val titleSmall = TextStyle(
        fontSize = 16.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 20.sp
    )

    val labelLarge = TextStyle(
        fontSize = 16.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        lineHeight = 18.sp
    )

    /**
     * labelMedium and labelSmall are the only Light-weight styles here, at 14 sp on 16 sp and 12
     * sp on 14 sp.
     */
    val labelMedium = TextStyle(
        fontSize = 14.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.Light,
        lineHeight = 16.sp
    )

    val labelSmall = TextStyle(
        fontSize = 12.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.Light,
        lineHeight = 14.sp
    )

    val captionLarge = TextStyle(
        fontSize = 14.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 16.sp
    )

    val captionMedium = TextStyle(
        fontSize = 12.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 14.sp
    )

    /**
     * Sized 16 sp on an 18 sp line and colored darkGray, so it is larger than captionLarge at 14
     * sp.
     */
    val captionSmall = TextStyle(
        color = ColorPalette.darkGray,
        fontSize = 16.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 18.sp
    )

    // Under the names the drill-down and menu screens read: body text is the typography's body1,
    // a button's text is buttonText.
    val body = typography.body1
    /**
     * An alias, not a copy: button and buttonText are the same TextStyle, so changing buttonText's
     * definition changes button too.
     */
    val button = buttonText
    // The sheets' and dialogs' titles (menu management's sync dialog) read title: the typography's h6.
    val title = typography.h6

    /**
     * text_18 and text_20 share a 24 sp line height, so the 18 sp text gets 6 sp of leading and
     * the 20 sp text only 4 sp.
     */
    val text_18 = TextStyle(
        fontSize = 18.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        lineHeight = 24.sp
    )

    // The 20 sp text the processing overlay's message reads, in text_18's form.
    val text_20 = TextStyle(
        fontSize = 20.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        lineHeight = 24.sp
    )

    // A list row's text (the menu's category column) in the plain body style.
    val listItem = bodySmall

    // The amount field's floating label and its empty-field placeholder (app.drilldown.AmountField).
    val label = captionSecondary
    /**
     * Both carry darkGray, but the placeholder is 16 sp Normal while the label is 12 sp SemiBold,
     * so the empty-field text is larger than its label.
     */
    val placeholder = bodySecondary
}
