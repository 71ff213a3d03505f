// Written for SectionsScaffoldContent (the print-sections screen): the store's groups in their
// order, each with its product count, reordered by a long-press drag on the list's state, and the
// count of the products no group holds. With no group yet, the list offers to add one.
package app.dravarex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.reorderable
import prileria.GroupUiState
import theme.Dimens

@Composable
internal fun GroupList(
    groups: List<GroupUiState>,
    ungroupedSize: Int,
    listState: ReorderableLazyListState,
    onGroupClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    onAddGroupClick: () -> Unit,
) {
    LazyColumn(state = listState.listState, modifier = modifier.reorderable(listState)) {
        items(groups, key = { it.id }) { group ->
            ReorderableItem(listState, key = group.id) {
                Row(Modifier.fillMaxWidth().detectReorderAfterLongPress(listState)
                    .clickable { onGroupClick(group.index) }.padding(Dimens.padding)) {
                    Text(group.name, Modifier.weight(1f))
                    Text(group.size.toString())
                }
            }
        }
        if (groups.isEmpty()) item {
            Text(stringResource(R.string.printer_template_sections_add_group),
                Modifier.fillMaxWidth().clickable(onClick = onAddGroupClick).padding(Dimens.padding))
        }
        item {
            Row(Modifier.fillMaxWidth().padding(Dimens.padding)) {
                Text(stringResource(R.string.printer_template_sections_pending_to_add), Modifier.weight(1f))
                Text(ungroupedSize.toString())
            }
        }
    }
}
