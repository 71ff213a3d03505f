/*
 * Draws the group detail top bar, titled with the current group's name. A more-options click sends
 * ClickDeleteGroupAction and a navigate-up click sends ClickBackAction, each through a remembered
 * callback object.
 */
package app.groupdetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.printgroups.GroupDetailAction
import app.printgroups.GroupDetailViewState
import groupdetail.components.PrintItemTopBar

@Composable
internal fun GroupDetailsSectionContent(
    viewState: GroupDetailViewState,
    onEvent: (GroupDetailAction) -> Unit,
) {
    PrintItemTopBar(
        title = viewState.currentPrintGroup.name,
        onMoreOptionsClick = remember(onEvent) { EmitBackAction(onEvent) },
        onNavigateUpClick = remember(onEvent) { EmitSaveAction(onEvent) },
    )
}
