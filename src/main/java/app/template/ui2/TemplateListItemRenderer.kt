/*
 * Renders one row of a reorderable lazy list by taking the item at the given index and wrapping
 * its content in a reorderable item tied to the list's reorder state.
 */
package app.template.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import drag.ReorderableLazyListState
import drag.ReorderableItem
import app.printoptions.VariableGroupUiState

class TemplateListItemRenderer(
    val items: List<VariableGroupUiState>,
    val modifier: ReorderableLazyListState,
    val flags: Int,
    val itemContent: (Int, VariableGroupUiState) -> Unit
) {

    @Composable
    operator fun invoke(columnScope: LazyItemScope, index: Int) {
        val item = items[index]
        // The item is keyed by its description rather than its index, so reorder tracking follows
        // the item itself as rows move.
        columnScope.ReorderableItem(
            modifier,
            key = item.description
        ) {
            ReorderableItemContent(
                item,
                index,
                itemContent,
            )
        }
    }
}
