/*
 * Shows variable groups as a lazy column of bordered cards with 16dp padding and 16dp spacing, and
 * a flag turns drag-to-reorder on or off. Both branches take their scroll state from
 * reorderableState.listState, so the scroll position is kept when the flag flips. Items are keyed
 * by group description through GroupItemKeyFunction, so descriptions must be distinct, because
 * Compose rejects duplicate keys in a lazy list.
 */
package app.printer.template

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.templatevariables.VariableGroupUiState
import theme.ColorPalette
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.reorderable

@Composable
fun showVariableGroups(
    groups: List<VariableGroupUiState>,
    reorderable: Boolean,
    reorderableState: ReorderableLazyListState,
    modifier: Modifier = Modifier,
    onVariableItemClick: (groupIndex: Int, variableIndex: Int) -> Unit,
) {
    // Only this branch attaches the reorderable modifier and long-press drag detection; the layout
    // is otherwise identical.
    if (reorderable) {
        LazyColumn(
            modifier = modifier.reorderable(reorderableState).detectReorderAfterLongPress(reorderableState),
            state = reorderableState.listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            itemsIndexed(items = groups, key = GroupItemKeyFunction) { index, group ->
                ReorderableItem(reorderableState, key = group.description) {
                    showGroupCard(group, index, onVariableItemClick)
                }
            }
        }
    } else {
        LazyColumn(
            modifier = modifier,
            state = reorderableState.listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            itemsIndexed(items = groups, key = GroupItemKeyFunction) { index, group ->
                showGroupCard(group, index, onVariableItemClick)
            }
        }
    }
}

/**
 * Wraps one group in a card with 16dp rounded corners and a 1dp border. It passes the group's list
 * index on with the click callback, whose first argument is the group index.
 */
@Composable
fun showGroupCard(
    group: VariableGroupUiState,
    index: Int,
    onVariableItemClick: (groupIndex: Int, variableIndex: Int) -> Unit,
) {
    CssCard(
        modifier = Modifier,
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(1.dp, ColorPalette.BorderColor),
    ) {
        TemplateVariableGroupCardContent(group, index, onVariableItemClick)
    }
}
