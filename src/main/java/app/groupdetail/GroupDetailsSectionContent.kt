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
    // remember(onEvent) keeps the same callback objects until onEvent changes, instead of new ones
    // each recomposition.
    PrintItemTopBar(
        header = viewState.currentPrintGroup.name,
        onBack = remember(onEvent) { EmitBackAction(onEvent) },
        onSave = remember(onEvent) { EmitSaveAction(onEvent) },
    )
}
