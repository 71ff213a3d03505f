package theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the subscription and list screens: the brand orange for primary actions, near-black
 * for names, grey for secondary text.
 */
object AppColors {
    val primary = Color(0xFFE06E4D)
    val themeColor = Color(0xFFE06E4D)
    val ActionText = Color(0xFFE06E4D)
    val NameText = Color(0xFF141414)
    val background = Color(0xFFFFFFFF)
    val divider = Color(0xFFEFEFEF)
    val secondaryText = Color(0xFF838383)
    val statusText = Color(0xFF838383)
    val supportingText = Color(0xFF838383)
    val trailingText = Color(0xFF838383)
    val renewButtonContent = Color(0xFFFFFFFF)
    val renewButtonDisabledContent = Color(0x80FFFFFF)
}
