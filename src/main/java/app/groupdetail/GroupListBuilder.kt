/*
 * Fills a lazy list with one reorderable row per print item, keyed by item id, and routes each
 * row's select click to the supplied action callback.
 */
package app.groupdetail

import androidx.compose.foundation.lazy.LazyListScope
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState
import groupdetail.components.PrintItemRow
import app.printgroups.GroupDetailAction
import app.printgroups.PrintItem as PrintItemState

class GroupListBuilder(
    private val items: List<PrintItemState>,
    private val reorderState: ReorderableLazyListState,
    private val onAction: (GroupDetailAction) -> Unit
) : Function1<LazyListScope, Unit> {
    /**
     * Rows follow the current order of items, and each row reads its item by index.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = this@GroupListBuilder.items.size,
            key = IndexedItemKey(this@GroupListBuilder.items) { item -> item.id },
            contentType = IndexedContentType(this@GroupListBuilder.items, NullContentTypeFn)
        ) { index ->
            val item = this@GroupListBuilder.items[index]
            // The reorder state identifies this row by the same item.id that keys it in the lazy
            // list.
            ReorderableItem(this@GroupListBuilder.reorderState, key = item.id) {
                PrintItemRow(printItem = item, onSelectClick = SelectItemAction(item, this@GroupListBuilder.onAction))
            }
        }
    }
}
