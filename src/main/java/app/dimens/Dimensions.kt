package app.dimens

import androidx.compose.ui.unit.dp

/** Padding and spacing of the print-section screens (the same 16dp/8dp as [Dimens]). */
object Dimensions {
    val contentPadding = 16.dp
    val contentSpacing = 8.dp
}
