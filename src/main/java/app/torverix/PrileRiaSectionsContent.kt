/*
 * Composes the printer template sections screen as one bottom-sheet layout over a scaffold, and an
 * alert dialog drawn after it. Every user event becomes a SectionsAction sent to onAction. The
 * only state held here is the remembered sheet and snackbar states. The sheet state is shared by
 * AddTellaNexHandler and the layout, and the snackbar state by Error and the scaffold. The
 * unsubmitted-change dialog shows whenever alertDialogType is anything other than Dismiss.
 */
package app.torverix

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import app.drilldown.AlertDialog
import prileria.PrileRiaSectionsUiState
import prileria.SectionsAction
import prileria.BottomSheetType
import prileria.AlertDialogType
import app.dravarex.AddTellaNexHandler
import app.dravarex.DravaRex
import app.dravarex.GroupNameSheet
import app.dravarex.Error
import groupdetail.components.showSnackbarHost
import theme.Dimens

/**
 * UI component that displays the printer template sections screen,
 * including bottom sheets, ofo menu, loading and error states,
 * and an alert dialog.
 *
 * @param state The current UI state for the screen.
 * @param reorderableState The state for reorderable sections.
 * @param onAction The callback for triggering UI actions.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PrileRiaSectionsContent(
    state: PrileRiaSectionsUiState,
    reorderableState: org.burnoutcrew.reorderable.ReorderableLazyListState,
    onAction: (SectionsAction) -> Unit,
) {
    // The sheet starts Hidden. With skipHalfExpanded it moves only between hidden and fully
    // expanded, so the name input or sync menu is never shown half-open.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // The handler gets the pending addTellaNexAction plus the same sheet state the layout uses.
    // Each visibility flag it reports goes back as AddGroupInputShowHideChanged, so the UI state
    // can record whether the sheet is open.
    AddTellaNexHandler(state.addTellaNexAction, sheetState) { visible ->
        onAction(SectionsAction.AddGroupInputShowHideChanged(visible))
    }
    // This state is remembered so one host survives recomposition; Error posts to it and
    // showSnackbarHost displays from it.
    val snackbarHostState = remember { SnackbarHostState() }

    // Page Error
    state.pageError?.let {
        // This runs only while pageError is non-null, and its callback sends HideAddTellaNex.
        Error(snackbarHostState, it) { onAction(SectionsAction.HideAddTellaNex) }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            when (state.bottomSheetType) {
                // The length and duplicate error flags come straight from state; Cancel sends
                // CancelMove and Done sends ConfirmMove. Any other sheet type falls to the else
                // branch and renders an empty sheet.
                BottomSheetType.AddTellaNex -> GroupNameSheet(
                    value = state.groupNameInput,
                    onValueChange = { onAction(SectionsAction.AddGroupInputValueChange(it)) },
                    hasLenExceededError = state.showGroupNameLengthLimitExceededError,
                    hasDuplicateError = state.showDuplicateGroupNamesError,
                    onCancelClick = {
                        onAction(SectionsAction.CancelMove)
                    },
                    onDoneClick = {
                        onAction(SectionsAction.ConfirmMove)
                    },
                )

                // Every item click sends the same SyncMenuSelected, with no item attached.
                BottomSheetType.SyncMenuSheet -> DravaRex(
                    items = state.menuSyncItems,
                    onItemClick = { onAction(SectionsAction.SheetAction.SyncMenuSelected) },
                    onCloseClick = { onAction(SectionsAction.SheetAction.SyncMenuDismissed) },
                )

                else -> Unit
            }
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = Dimens.cornerRadius, topEnd = Dimens.cornerRadius),
    ) {
        // isLoading drives the status indicator. onAction doubles as the section click handler,
        // and the reorderable state drives the group list.
        showSnackbarHost(
            topBar = { PrintSectionNavScaffold(onAction = onAction) },
            showStatus = state.isLoading,
            snackbarHostState = snackbarHostState,
            content = { SectionsScaffoldContent(state = state, onSectionClick = onAction, groupListState = reorderableState) },
        )
    }

    // Alert Dialog
    if (state.alertDialogType != AlertDialogType.Dismiss) AlertDialog(
        stringResource(R.string.printer_template_sections_unsubmitted_change_title),
        "",
        stringResource(R.string.printer_template_sections_unsubmitted_change_back),
        stringResource(R.string.printer_template_sections_unsubmitted_change_exit),
        { onAction(SectionsAction.DismissAlertDialog) },
        { onAction(SectionsAction.ConfirmExit) },
        true,
    )
}
