/*
 * Wraps content in a MaterialTheme using the app's primary color, a white background, and the
 * app's typography and shapes.
 */
package app.torverix

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.material.lightColors
import theme.CornerShapes
import theme.AppColors
import theme.AppTypography
import androidx.compose.ui.graphics.Color

@Composable
fun ContentSurface(
    content: @Composable () -> Unit
) {
    // Other lightColors slots keep the Material defaults.
    MaterialTheme(
        colors = lightColors(primary = AppColors.themeColor, background = Color.White),
        typography = AppTypography.baseStyle,
        shapes = CornerShapes.shapes,
        content = content
    )
}
