package app.theme

import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colours of the store-settings and print-group screens: the brand orange for primary buttons and
 * checked boxes, near-black titles.
 */
object AppColors {
    val buttonPrimary = Color(0xFFE06E4D)
    val cardBorder = Color(0xFFD9D9D9)
    val divider = Color(0xFFEFEFEF)
    val dragHandleTint = Color(0xFF838383)
    val priceText = Color(0xFF141414)
    val surface = Color(0xFFFFFFFF)
    val titleText = Color(0xFF141414)
    val topBarTitle = Color(0xFF141414)

    @Composable
    fun checkboxColors(): CheckboxColors = CheckboxDefaults.colors(checkedColor = buttonPrimary)
}
