/*
 * Plain fixed values read directly by screens; nothing is computed or taken from a theme. Changing
 * a value here changes every screen that reads it.
 */
package app.theme2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Spacing, sizes and the few colours of the menu-management screens, on the design system's 4 dp
 * grid. Sheets round their top corners by sheetCornerRadius.
 */
object Colors {
    val a = 1.dp
    val b = 8.dp
    val c = 12.dp
    val e = 16.dp
    val actionButtonSize = 48.dp
    val bottomPadding = 16.dp
    val bottomSpacerHeight = 24.dp
    val bottomSpacing = 16.dp
    val contentPadding = 16.dp
    val contentSpacing = 8.dp
    /**
     * cornerRadius, largeCornerSize and sheetCornerRadius are separate vals that all equal 16 dp.
     * Changing one leaves the others as they are.
     */
    val cornerRadius = 16.dp
    val dialogPadding = 24.dp
    val dividerThickness = 1.dp
    val edgePadding = 16.dp
    val extraSmall = 4.dp
    val footerSpacing = 24.dp
    val headerPadding = 16.dp
    val horizontalPadding = 16.dp
    val iconBottomPadding = 12.dp
    val iconPadding = 12.dp
    val iconSize = 24.dp
    val iconSpacing = 8.dp
    val iconTextSpacing = 8.dp
    val labelPadding = 8.dp
    val largeCornerSize = 16.dp
    val largeSpacing = 24.dp
    val listSpacing = 8.dp
    val mediumCornerSize = 8.dp
    val mediumSpacing = 12.dp
    val minSize = 48.dp
    val padding = 16.dp
    val paddingEnd = 16.dp
    val paddingMedium = 12.dp
    val paddingSmall = 8.dp
    val paddingStart = 16.dp
    val rowMinHeight = 56.dp
    val screenEdge = 16.dp
    val sheetCornerRadius = 16.dp
    val smallSpacing = 8.dp
    val spacing = 16.dp
    val spacing4 = 4.dp
    val spacing8 = 8.dp
    val spacing12 = 12.dp
    val spacing16 = 16.dp
    val spacing24 = 24.dp
    val tinySpacing = 4.dp
    /**
     * topBarEndSpacing equals minSize, 48 dp.
     */
    val topBarEndSpacing = 48.dp
    val topPadding = 16.dp
    val trailingSpacing = 8.dp
    val verticalPadding = 12.dp

    /**
     * Every colour is an ARGB literal with alpha FF, so each is fully opaque.
     */
    val textPrimary = Color(0xFF141414)
    val background = Color(0xFFFFFFFF)
    /**
     * borderSelected is 0xFFE06E4D, the same value as app.theme.AppColors.buttonPrimary.
     */
    val borderSelected = Color(0xFFE06E4D)
    val cardBorder = Color(0xFFD9D9D9)
    val placeholder = Color(0xFFEFEFEF)
    val placeholderHighlight = Color(0xFFF5F5F5)
}
