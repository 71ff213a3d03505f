package app.torverix

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import designsystem.AppShapes
import f1.v_2
import theme.AppColors
import theme.AppTypography
import androidx.compose.ui.graphics.Color

@Composable
fun ContentSurface(
    content: @Composable () -> Unit
) {
    // Typography and shapes come from the app's design system; the colors are derived from
    // AppColors.themeColor instead of Material defaults.
    MaterialTheme(
        colors = v_2.e(AppColors.themeColor, 0L, Color.f, 4078),
        typography = AppTypography.typography,
        shapes = AppShapes.shapes,
        content = content
    )
}
