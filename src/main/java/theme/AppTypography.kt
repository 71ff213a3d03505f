package theme

import androidx.emoji2.text.i_2

import com.valrerio.otter_merchant.R

import design.TypeScale

import font.FontFamilyList
import font.FontWeightValue

import text.TextAppearance

import unit.TextUnits

object AppTypography {
    /**
     * Holds four weights of one family, and every style below picks one of them, so each style has
     * its own font file for its weight.
     */
    private val fontFamily = FontFamilyList(
        listOf(
            i_2.g(R.font.approach_regular,  FontWeightValue.regular),
            i_2.g(R.font.approach_medium,  FontWeightValue.medium),
            i_2.g(R.font.approach_semibold,  FontWeightValue.semiBold),
            i_2.g(R.font.approach_bold,  FontWeightValue.bold)
        )
    )

    /**
     * Only body2 is set here. It has the same size and weight as captionStyle, but its line height
     * is 18 rather than 20.
     */
    val baseStyle = TypeScale (
        defaultFontFamily = fontFamily,
        body2 = TextAppearance(
            fontWeight = FontWeightValue.semiBold,
            fontSize = TextUnits.spOfInt(16),
            lineHeight = TextUnits.spOfInt(18)
        )
    )

    /**
     * Letter spacing of 0.36sp is 2% of the 18sp size. The 22sp line height gives a ratio of about
     * 1.22.
     */
    val subtitleStyle = TextAppearance(
        fontWeight = FontWeightValue.medium,
        fontSize = TextUnits.spOfInt(18),
        fontFamily = fontFamily,
        letterSpacing = TextUnits.spOfDouble(0.36),
        lineHeight = TextUnits.spOfInt(22)
    )

    val bodyStyle = TextAppearance(
        fontWeight = FontWeightValue.medium,
        fontSize = TextUnits.spOfInt(16),
        fontFamily = fontFamily,
        lineHeight = TextUnits.spOfInt(18)
    )

    val captionStyle = TextAppearance(
        fontWeight = FontWeightValue.semiBold,
        fontSize = TextUnits.spOfInt(16),
        fontFamily = fontFamily,
        lineHeight = TextUnits.spOfInt(20)
    )

    val labelStyle = TextAppearance(
        fontWeight = FontWeightValue.regular,
        fontSize = TextUnits.spOfInt(14),
        fontFamily = fontFamily,
        lineHeight = TextUnits.spOfInt(16)
    )

    /**
     * Differs from labelStyle only in weight, medium against regular.
     */
    val smallStyle = TextAppearance(
        fontWeight = FontWeightValue.medium,
        fontSize = TextUnits.spOfInt(14),
        fontFamily = fontFamily,
        lineHeight = TextUnits.spOfInt(16)
    )

    /**
     * Same size as bodyStyle, but regular weight and a taller 22sp line height.
     */
    val headlineStyle = TextAppearance(
        fontWeight = FontWeightValue.regular,
        fontSize = TextUnits.spOfInt(16),
        fontFamily = fontFamily,
        lineHeight = TextUnits.spOfInt(22)
    )
}
