package app.torverix

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import c3.i_2
import designsystem.Dimens
import app.dravarex.AddGroupButton
import app.dravarex.GroupList
import app.dravarex.PreviewAndSave
import prileria.PrileRiaSectionsUiState
import prileria.SectionsAction
import drag.h
import w0.k1_2
import w0.t_2

/**
 * Every section action is routed through onSectionClick, so the caller decides how each one is
 * handled.
 */
@Composable
internal fun SectionsScaffoldContent(
    state: PrileRiaSectionsUiState,
    onSectionClick: (action: SectionsAction) -> Unit,
    groupListState: h,
) {
    Column(
        modifier = i_2.G(k1_2.f(Modifier), 0f, 0f, 0f, Dimens.contentBottomPadding, 7),
    ) {
        // The preview/save header is only shown once state.showTopHeader is set, which happens
        // after groups finish loading.
        if (state.showTopHeader) {
            PreviewAndSave(
                onSave = { onSectionClick(SectionsAction.AddGroup) },
                onPreview = { onSectionClick(SectionsAction.Preview) },
            )
        }

        if (state.showGroups) {
                GroupList(
                    groups = state.groups,
                    ungroupedSize = state.ungroupedSize,
                    listState = groupListState,
                    onGroupClick = { onSectionClick(SectionsAction.OpenGroup(groupName = it)) },
                    modifier = t_2.a(k1_2.g(Modifier)),
                    onAddGroupClick = { onSectionClick(SectionsAction.AddGroup) },
                )
            // AddGroupButton sits inside the same showGroups guard as the list, so it only appears
            // when the groups are shown.
            AddGroupButton(onClick = { onSectionClick(SectionsAction.AddGroup) })
        }
    }
}
