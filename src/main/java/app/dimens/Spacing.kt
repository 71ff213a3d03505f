package app.dimens

import androidx.compose.ui.unit.dp

/** Gaps of the move-to-group sheet. */
object Spacing {
    val headerGap = 16.dp
    val itemGap = 8.dp
}
