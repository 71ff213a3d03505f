/*
 * Wraps composable content in a MaterialTheme built from the theme3 colour, text and shape tokens.
 */
package app.theme3

import androidx.compose.runtime.Composable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

object ThemedContainer {

    @Composable
    fun render(content: @Composable () -> Unit) {
        // Only primary, secondary and background are overridden; the other colours keep their
        // lightColors defaults.
        MaterialTheme(lightColors(primary = ColorTokens.colorSecondaryContainer, secondary = ColorTokens.colorGradientMid, background = Color.White),
            TextStyles.textStyles, ShapeTokens.shapes, content)
    }
}
