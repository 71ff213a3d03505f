/*
 * Builds a font family from four bundled font resources, each paired with a Consistency weight.
 * During the object's initialization it then defines thirteen text styles by size, letter spacing
 * and weight. Only one of those styles uses the four-face family; the others name no family. Every
 * style is passed, together with FontDefaults.fontFamily, to TextStyles.applyDefaultFontFamily.
 * Kotlin runs property initializers and init blocks in textual order, so fontFamily already exists
 * when the init block reads it.
 */
package app.theme2

import androidx.emoji2.text.i_2

import com.valrerio.otter_merchant.R

import design.TextStyles

import fonts.Consistency
import fonts.FontDefaults
import fonts.FontListFamily

import text.TextStyle

import units.sp

import util.CollectionUtils

object AppTypography {

    /**
     * The entries run regular, medium, bold, semibold, and the array goes through
     * CollectionUtils.toList before FontListFamily receives it.
     */
    val fontFamily = FontListFamily(
        CollectionUtils.toList(
            arrayOf(
                i_2.g(R.font.approach_regular, Consistency.regular),
                i_2.g(R.font.approach_medium, Consistency.medium),
                i_2.g(R.font.approach_bold, Consistency.bold),
                i_2.g(R.font.approach_semibold, Consistency.semiBold)
            )
        )
    )

    init {
        // This is the only style given a family, set at 19 sp and medium weight. It is declared
        // first but passed sixth below, after LG.
        val TwentyK = TextStyle(
            fontSize = 19.sp,
            fontFamily = fontFamily,
            fontWeight = Consistency.medium
        )

        // Read once here and shared by all thirteen apply calls.
        val defaultFontFamily = FontDefaults.fontFamily

        // Only the two largest styles, 96 sp and 60 sp, use negative letter spacing and light
        // weight; every smaller style has spacing of zero or more.
        val TwoXXXL = TextStyle(
            fontSize = 96.sp,
            letterSpacing = (-1.5).sp,
            fontWeight = Consistency.light,
        )


        val TwoXXL = TextStyle(
            fontSize = 60.sp,
            letterSpacing = (-0.5).sp,
            fontWeight = Consistency.light,
        )


        val TwoXL = TextStyle(
            fontSize = 48.sp,
            letterSpacing = 0.sp,
            fontWeight = Consistency.regular,
        )


        val LXL = TextStyle(
            fontSize = 34.sp,
            letterSpacing = 0.25.sp,
            fontWeight = Consistency.regular,
        )


        val LG = TextStyle(
            fontSize = 24.sp,
            letterSpacing = 0.sp,
            fontWeight = Consistency.regular,
        )

        val MD = TextStyle(
            fontSize = 16.sp,
            letterSpacing = 0.15.sp,
            fontWeight = Consistency.regular,
        )

        val CMD = TextStyle(
            fontSize = 14.sp,
            letterSpacing = 0.1.sp,
            fontWeight = Consistency.medium,
        )

        // Same 16 sp size and regular weight as MD; only the letter spacing differs, 0.5 sp
        // against 0.15 sp.
        val BodyLarge = TextStyle(
            fontSize = 16.sp,
            letterSpacing = 0.5.sp,
            fontWeight = Consistency.regular,
        )

        val BodyMedium = TextStyle(
            fontSize = 14.sp,
            letterSpacing = 0.25.sp,
            fontWeight = Consistency.regular,
        )


        val BodySmall = TextStyle(
            fontSize = 12.sp,
            letterSpacing = 0.4.sp,
            fontWeight = Consistency.regular,
        )

        // Shares 14 sp and medium weight with CMD but spaces letters at 1.25 sp instead of 0.1 sp.
        val LabelLarge = TextStyle(
            fontSize = 14.sp,
            letterSpacing = 1.25.sp,
            fontWeight = Consistency.medium,
        )


        val LabelSmall = TextStyle(
            fontSize = 10.sp,
            letterSpacing = 1.5.sp,
            fontWeight = Consistency.regular,

            )

        // Each style is merged with the default font family; the merged styles are not kept.
        TextStyles.applyDefaultFontFamily(TwoXXXL, defaultFontFamily)
        TextStyles.applyDefaultFontFamily(TwoXXL, defaultFontFamily)
        TextStyles.applyDefaultFontFamily(TwoXL, defaultFontFamily)
        TextStyles.applyDefaultFontFamily(LXL, defaultFontFamily)
        TextStyles.applyDefaultFontFamily(LG, defaultFontFamily)
        TextStyles.applyDefaultFontFamily(TwentyK, defaultFontFamily)
        TextStyles.applyDefaultFontFamily(MD, defaultFontFamily)
        TextStyles.applyDefaultFontFamily(CMD, defaultFontFamily)
        TextStyles.applyDefaultFontFamily(BodyLarge, defaultFontFamily)
        TextStyles.applyDefaultFontFamily(BodyMedium, defaultFontFamily)
        TextStyles.applyDefaultFontFamily(LabelLarge, defaultFontFamily)
        TextStyles.applyDefaultFontFamily(BodySmall, defaultFontFamily)
        TextStyles.applyDefaultFontFamily(LabelSmall, defaultFontFamily)
    }
}
