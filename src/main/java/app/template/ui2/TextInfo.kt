/*
 * Pairs a string resource id with the font weight to render that text in.
 */
package app.template.ui2

import androidx.annotation.StringRes
import androidx.compose.ui.text.font.FontWeight

data class TextInfo(
    @StringRes val labelResId: Int,
    val fontWeight: FontWeight
)
