package app.ui.theme

import androidx.compose.ui.graphics.Color

object ColorPalette {
    val background = Color(0xFFE06E4D)
    val onBackground = Color(0x80D9D9D9)
    val surface = Color(0xFF838383)
    val onSurface = Color(0xFF525252)
    val black = Color(0xFF000000)
    /**
     * Unlike the other literals, 0x1F000000 fits in Int, so Color(Int) is used here. The other
     * values exceed Int.MAX_VALUE and are Long literals.
     */
    val overlay = Color(0x1F000000)
}
