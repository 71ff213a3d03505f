package app.dragdrop

import androidx.compose.runtime.Composable
import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

/** Drag-to-reorder state of a lazy list (the reorderable library's), by the names the group detail calls. */
@Composable
fun rememberDragDropState(
    onDragged: (ItemPosition, ItemPosition) -> Unit,
    okToDrag: ((ItemPosition, ItemPosition) -> Boolean)?,
    onDragEnd: ((Int, Int) -> Unit)?,
): ReorderableLazyListState =
    rememberReorderableLazyListState(onMove = onDragged, canDragOver = okToDrag, onDragEnd = onDragEnd)
