package palette

import androidx.compose.ui.unit.dp

/** Stroke widths of the notification centre's cards (the hairline of app.theme3.Dimens). */
object Strokes {
    val thin = 1.dp
}
