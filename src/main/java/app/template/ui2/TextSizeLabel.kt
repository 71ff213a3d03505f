package app.template.ui2

import androidx.annotation.StringRes
import androidx.compose.ui.text.font.FontWeight

/** How TemplateRow shows a text-size option: its label and the weight the label is drawn in. */
data class TextSizeLabel(@StringRes val textRes: Int, val fontWeight: FontWeight)
