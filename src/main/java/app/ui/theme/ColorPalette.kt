package app.ui.theme

import app.torverix.DayOfWeek

object ColorPalette {
    val background = DayOfWeek.fromLong(0xFFE06E4D)
    val onBackground = DayOfWeek.fromLong(0x80D9D9D9)
    val surface = DayOfWeek.fromLong(0xFF838383)
    val onSurface = DayOfWeek.fromLong(0xFF525252)
    val black = DayOfWeek.fromLong(0xFF000000)
    /**
     * Unlike the other literals, 0x1F000000 fits in Int, so fromInt is used here. The other values
     * exceed Int.MAX_VALUE and are Long literals.
     */
    val overlay = DayOfWeek.fromInt(0x1F000000)
}
