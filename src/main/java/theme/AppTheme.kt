/*
 * Wraps Material's MaterialTheme with the app's colors, typography and shapes, so content placed
 * inside reads them through MaterialTheme. The invoke operator forwards to ThemeContent, which
 * builds a light palette from ColorPalette and takes fonts from AppTypography and corners from
 * CornerShapes.
 */
package theme

import androidx.compose.runtime.Composable

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors

object AppTheme {

    /** Screens call the theme as `AppTheme { }`. */
    @Composable
    operator fun invoke(content: @Composable () -> Unit) = ThemeContent(content)

    @Composable
    fun ThemeContent(
        content: @Composable () -> Unit
    ) {
        // All twelve lightColors slots are set explicitly, so no Material default color remains;
        // primary and secondary both use PrimaryColor.
        MaterialTheme(
            colors = lightColors(
                primary = ColorPalette.PrimaryColor,
                primaryVariant = ColorPalette.PrimaryColor,

                secondary = ColorPalette.PrimaryColor,
                secondaryVariant = ColorPalette.PrimaryColor,

                background = ColorPalette.WhiteColor,
                surface = ColorPalette.WhiteColor,

                error = ColorPalette.MutedTextColor,

                onPrimary = ColorPalette.BorderColor,
                onSecondary = ColorPalette.BorderColor,
                onBackground = ColorPalette.BlackColor,
                onSurface = ColorPalette.BlackColor,

                onError = ColorPalette.BorderColor
            ),
            typography = AppTypography.baseStyle,
            shapes = CornerShapes.shapes,
            content = content
        )
    }
}
