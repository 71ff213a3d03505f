package designsystem

import androidx.compose.ui.graphics.Color

/** Design-system colours the app.theme palette reads: the default icon tint (dark grey, as the icon colour of theme.ColorPalette). */
object DesignColors {
    val defaultTint = Color(0xFF525252)
}
