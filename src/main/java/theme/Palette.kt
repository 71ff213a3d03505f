package theme

import androidx.compose.ui.graphics.Color

/**
 * The colours the app's switch (app.sheet.Switch) asks for under these names: its checked thumb in
 * the app's primary colour, its checked track the app's secondary colour (the primary, lighter).
 */
object Palette {
    val checkedThumb: Color = ColorPalette.PrimaryColor
    val checkedTrack: Color = ColorPalette.SecondaryColor
}
