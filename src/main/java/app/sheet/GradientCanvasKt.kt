/*
 * Draws a horizontal progress bar on the canvas: a grey track line as thick as the canvas, then a
 * gradient line over it from the left edge to the point that progress marks. The gradient line is
 * narrower by the inset on each side and has round ends, so some track shows around it.
 */
package app.sheet

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun drawGradientCanvas(
    progress: Float,
    modifier: Modifier = Modifier,
    barInset : Float = 3f,
    trackColor: Color = androidx.compose.ui.graphics.Color(0xFFEFEFEF),
    colors : List<androidx.compose.ui.graphics.Color> = listOf(
        androidx.compose.ui.graphics.Color(0xFF46B760),
        androidx.compose.ui.graphics.Color(0xFFE4B430),
        androidx.compose.ui.graphics.Color(0xFFDF5234)
    )
) {

    // Converts the dp inset to pixels with the current density; it is subtracted twice below, once
    // for the top and once for the bottom.
    val insetPx: Float = LocalDensity.current.run { barInset.dp.toPx() }
    val lineColor = trackColor
    val gradientColors = colors
    Canvas(modifier = modifier) {
        drawLine(
            color = lineColor,
            start = Offset(0f, size.height / 2f),
            end = Offset(size.width, size.height / 2f),
            strokeWidth = size.height
        )

        // With the default linearGradient bounds the colors span the whole canvas, not just the
        // bar. Progress is clamped to 0..1, so 0.5 on a 200 px wide canvas ends the line at x =
        // 100.
        drawLine(
            brush = Brush.linearGradient(
                colors = gradientColors
            ),
            start = Offset(0f, size.height / 2f),
            end = Offset(size.width * progress.coerceIn(0f, 1f), size.height / 2f),
            strokeWidth = size.height - insetPx - insetPx,
            cap = StrokeCap.Round
        )
    }
}
