package app.theme

import androidx.compose.ui.graphics.Color

/** Colours of the print-section screens' dialogs: the brand colour and the body text, as the theme's palette. */
object Colors {
    val buttonBackground = ColorPalette.primaryContainer
    val buttonContent = Color.White
    val textPrimary = ColorPalette.inverseSurface
}
