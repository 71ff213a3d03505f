/*
 * Wraps content in a MaterialTheme that uses Material's light color defaults except two: primary
 * comes from ColorPalette.primaryContainer and background is white. Typography comes from
 * TextStyles and shapes from CornerShapes.
 */
package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.CornerShapes as DesignShapes

internal object ContentContainer {
    @Composable
    fun ThemedContent(content: @Composable () -> Unit) {
        MaterialTheme(
            lightColors(
                primary = ColorPalette.primaryContainer, background = Color.White
            ),
            typography = TextStyles.typography,
            shapes = DesignShapes.shapes,
            content = content
        )
    }
}
