/*
 * Renders the section at index as a reorderable lazy-list row. The drag flag from ReorderableItem
 * and every click, move and item callback are passed to SectionContent unchanged.
 */
package menu.management.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import menu3.MenuSection
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState

@Composable
internal fun LazyItemScope.SectionItemRow(
    index: Int,
    sections: List<MenuSection>,
    reorderState: ReorderableLazyListState,
    onSectionClick: (MenuSection) -> Unit,
    onSectionMove: (Int, Int) -> Unit,
    editable: Boolean,
    onItemClick: (String) -> Unit,
    onItemEdit: (String) -> Unit,
    onItemDelete: (String) -> Unit
) {
    // index must be valid for sections, otherwise this lookup throws before any row is drawn.
    val section = sections[index]
    // Each section is keyed by its id so it can be dragged to a new position.
    ReorderableItem(reorderState, key = section.id) { isDragging ->
        SectionContent(
            section,
            onSectionClick,
            onSectionMove,
            editable,
            onItemClick,
            onItemEdit,
            onItemDelete,
            isDragging
        )
    }
}
