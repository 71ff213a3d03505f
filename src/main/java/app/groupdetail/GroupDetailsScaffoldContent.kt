/*
 * Renders the group detail body: a reorderable item list above a divider and a bottom control
 * area. If any item's selected value is not 1, the bottom area shows a select-all row and an
 * action bar; otherwise it shows a pair of action buttons. Every callback is built from the single
 * onEvent handler.
 */
package app.groupdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import app.dravarex.SelectAllSection
import app.printgroups.GroupDetailAction
import app.printgroups.GroupDetailViewState
import org.burnoutcrew.reorderable.ReorderableLazyListState
import groupdetail.components.ActionBar
import groupdetail.components.ActionButtons
import app.theme.ColorPalette
import theme.Dimens

@Composable
internal fun GroupDetailsScaffoldContent(
    viewState: GroupDetailViewState,
    listState: ReorderableLazyListState,
    onEvent: (GroupDetailAction) -> Unit,
) {
    val items = viewState.currentPrintGroup.items

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxSize().padding(bottom = Dimens.bottomPadding)
    ) {
        // weight(1f) gives the list only the height left after the divider and bottom controls, so
        // those stay visible however long the list grows.
        GroupItemList(
            modifier = Modifier.weight(1f),
            reorderState = listState,
            items = items,
            onAction = onEvent,
        )

        Divider(
            color = ColorPalette.shadowTint,
            thickness = 1.dp,
        )

        val bottomModifier = Modifier.padding(start = 16.dp, end = 16.dp)
        when {
            // This is false for an empty item list, which therefore falls to the else branch.
            items.any { it.selected != 1 } -> {
                val selectedCount = viewState.countSelectedItems()
                // remember keyed on onEvent keeps the same callback objects across recompositions
                // until onEvent itself changes.
                SelectAllSection(
                    count = selectedCount,
                    allChecked = when {
                        // Checked before zero: with 5 items, a count of 5 gives On, 0 gives Off
                        // and 2 gives Indeterminate.
                        selectedCount == items.size -> ToggleableState.On
                        selectedCount == 0 -> ToggleableState.Off
                        else -> ToggleableState.Indeterminate
                    },
                    onClickCheckAll = remember(onEvent) { EmitPrintAction(onEvent) },
                )
                ActionBar(
                    bottomModifier,
                    remember(onEvent) { EmitDismissAction(onEvent) },
                    remember(onEvent) { EmitConfirmAction(onEvent) },
                )
            }

            else -> {
                ActionButtons(
                    bottomModifier,
                    remember(onEvent) { EmitCancelAction(onEvent) },
                    remember(onEvent) { EmitRefreshAction(onEvent) },
                )
            }
        }
    }
}
