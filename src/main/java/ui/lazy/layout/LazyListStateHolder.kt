/*
 * Mutable holder for a lazy list's first visible index and scroll offset. scrollOffset is an
 * Animatable started from the initial pending offset, and isAnimating is observable Compose state.
 */
package ui.lazy.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset

internal class LazyListStateHolder(
    pendingScrollOffset: IntOffset,
    firstVisibleItemIndex: Int,
) {
    var firstVisibleItemIndex = firstVisibleItemIndex

    val scrollOffset = Animatable(pendingScrollOffset, IntOffset.VectorConverter)
    var pendingScrollOffset = pendingScrollOffset

    val isAnimating = mutableStateOf(false)
}
