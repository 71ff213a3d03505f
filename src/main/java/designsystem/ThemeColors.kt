package designsystem

import androidx.compose.ui.graphics.Color

/** Colours of the group-detail buttons, from the design system's palette. */
object ThemeColors {
    val background = Color(0xFFE06E4D)
    val onBackground = Color(0xFF141414)
    val overlay = Color(0x1F000000)
    val highlightColor = Color(0xFFE06E4D)
}
