package app.design

import androidx.compose.ui.unit.dp

/** Gaps inside a notification centre message row: around it, after its avatar, between its lines. */
object Spacing {
    val large = 16.dp
    val medium = 12.dp
    val small = 4.dp
}
