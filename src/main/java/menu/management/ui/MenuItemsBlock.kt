/*
 * Renders one lazy-list row per index. The item at that index is drawn as a MenuItemRow with its
 * selection state, and each of the edit, delete and move callbacks is bound to that item.
 */
package menu.management.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.drilldown.MenuItemRow
import menu3.MenuItem

class MenuItemsBlock(
    private val items: ArrayList<MenuItem>,
    private val isSelected: Function1<MenuItem, Boolean>,
    private val content: @Composable () -> Unit,
    private val enabled: Boolean,
    // Change flags handed down from the enclosing composable
    private val flags: Int,
    private val onEdit: Function1<MenuItem, Unit>,
    private val onDelete: Function1<MenuItem, Unit>,
    private val onMove: Function1<MenuItem, Unit>
) : Function2<LazyItemScope, Int, Unit> {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws from ArrayList rather than skipping the row.
        val item = items[index]
        // Selection is asked of isSelected on every composition of this row.
        val selected = isSelected(item)
        
        MenuItemRow(
            item = item,
            showOtherApplicableMenusTag = false,
            selected = selected,
            onEditItem = MenuItemSelectAction(onEdit, item),
            onDeleteItem = MenuItemEditAction(onDelete, item),
            onMoveItem = MenuItemDeleteAction(onMove, item),
            addButtonContent = content,
            isDefault = enabled
        )
    }
}
