/*
 * Draws the group detail screen as a modal bottom sheet over the main scaffold, plus a
 * confirmation dialog. state.bottomSheet picks the sheet body. Each user gesture becomes a
 * GroupDetailAction passed to the single callback, so every state change goes through the caller.
 * GroupDetailsBottomSheetHandler is given the view state, the sheet state and the show/hide
 * callback. GroupItemList provides the reorderable column whose rows come from GroupListBuilder.
 */
package app.groupdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import components.BottomSheetHandle
import dialogs.ConfirmationDialog
import listutil.toStableList
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.reorderable
import groupdetail.components.GroupDetailsBottomSheetHandler
import groupdetail.components.MoveToOtherGroupLayout
import groupdetail.components.PrinterGroupDetailScreen
import groupdetail.components.showRenameDialog as RenameGroupDialog
import groupdetail.components.showSnackbarHost as SnackbarScaffold
import groupdetail.components.printerGroupDetailMenu
import app.printgroups.GroupAlertDialogType as AlertDialogInfo
import app.printgroups.BottomSheetType
import app.printgroups.GroupDetailAction
import app.printgroups.GroupDetailViewState
import app.printgroups.PrintItem as PrintItemState
import stateutil.createMutableState
import theme.Dimens

/**
 * Reads everything from state and never changes it directly. The confirmation dialog is composed
 * on every pass but is shown only while alertDialogInfo.type is not NONE.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GroupDetailSheet(
    reorderableState: ReorderableLazyListState,
    state: GroupDetailViewState,
    on: (GroupDetailAction) -> Unit,
) {
    // Starts hidden and skips the half-expanded stop, so the sheet moves only between hidden and
    // fully expanded.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // Remembered per callback, so the handler gets a stable lambda across recompositions unless on
    // itself changes.
    val showHide = remember(on) {
        { showHide: Boolean ->
            on(GroupDetailAction.DetailsInputShowHideAction(showHide))
        }
    }

    val snackbarHostState = remember { SnackbarHostState() }

    GroupDetailsBottomSheetHandler(
        state,
        sheetState,
        showHide
    )

    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetHandle(Modifier.fillMaxWidth())
            when (state.bottomSheet) {
                // In the item options menu, the reorder entry dispatches ClickSelectAllAction and
                // the third entry asks for the REMOVE_ITEMS alert.
                BottomSheetType.ITEM_MORE_OPTIONS -> printerGroupDetailMenu(
                    remember(on) { CollapseAction(on) },
                    remember(on) { ReorderItemsAction(on) },
                    remember(on) { SetModeAction(on) }
                )
                BottomSheetType.GROUP_MORE_OPTIONS -> {
                    // Requests the REMOVE_ITEMS confirmation dialog, the same action SetModeAction
                    // dispatches.
                    val setModeAction = remember(on) { { on(GroupDetailAction.ShowAlertDialogAction(AlertDialogInfo.REMOVE_ITEMS)) } }
                    PrinterGroupDetailScreen(
                        setModeAction,
                        remember(on) { { on(GroupDetailAction.ClickUndoAction) } },
                        remember(on) { { on(GroupDetailAction.ClickCloseAction) } },
                        remember(on) { { on(GroupDetailAction.ClickSelectAllAction) } }
                    )
                }
                BottomSheetType.MOVE_TO_OTHER_GROUP -> {
                    // Targets are the existing group names followed by a localized ungrouped
                    // entry. For example, groups A and B give [A, B, ungrouped], and no groups
                    // give just [ungrouped].
                    val groups = state.printGroups.map { it.name }.toMutableList()
                    groups += stringResource(id = R.string.printer_group_detail_screen_move_item_ungrouped)
                    MoveToOtherGroupLayout(
                        onClose = remember(on) { CollapseItemAction(on) },
                        onValueChange = remember(on) { GroupNameAction(on) },
                        groupNames = groups.toStableList()
                    )
                }
                // Cancel only hides the details input. Confirm passes the typed name on as a
                // rename action, and the duplicate-name flag from state is passed in as
                // hasDuplicateNames.
                BottomSheetType.RENAME_GROUP -> RenameGroupDialog(
                    name = state.currentPrintGroup.name,
                    hasDuplicateNames = state.showDuplicateGroupNamesError,
                    onCancel = remember(on) { CollapseGroupAction(on) },
                    onConfirm = remember(on) { RenameGroupAction(on) }
                )
                else -> {}
            }
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = Dimens.spacing, topEnd = Dimens.spacing),
        content = {
            SnackbarScaffold(
                { GroupDetailsSectionContent(state, on) },
                state.isLoading,
                snackbarHostState
            ) {
                GroupDetailsScaffoldContent(state, reorderableState, on)
            }
        }
    )

    val context = LocalContext.current
    val alertDialog = state.alertDialogInfo
    // For removals the title depends on the count. Three selected items use the multi title
    // formatted with 3, while zero or one item uses the single title. DELETE_GROUP has its own
    // title, and any other type gets an empty one.
    val title = when (alertDialog.type) {
        AlertDialogInfo.REMOVE_ITEMS, AlertDialogInfo.REMOVE_GROUP_ITEMS -> {
            val size = state.currentSelectedItems.size
            if (size > 1) {
                context.getString(R.string.printer_group_detail_screen_alert_title_remove_multi, size)
            } else {
                context.getString(R.string.printer_group_detail_screen_alert_title_remove_single)
            }
        }
        AlertDialogInfo.DELETE_GROUP -> {
            context.getString(R.string.printer_group_detail_screen_alert_title_delete_group)
        }
        else -> ""
    }
    val cancel = stringResource(id = R.string.button_cancel)
    val delete = stringResource(id = R.string.button_delete)
    // Remembered, so dismissing sends DismissAlertDialogAction without creating a new lambda on
    // each recomposition.
    val dismiss = remember(on) { { on(GroupDetailAction.DismissAlertDialogAction) } }
    ConfirmationDialog(
        title,
        "",
        cancel,
        delete,
        dismiss,
        {
            // REMOVE_ITEMS maps to ConfirmRemoveItemsAction. Any other type, including
            // REMOVE_GROUP_ITEMS and DELETE_GROUP, maps to ConfirmAlertDialogAction.
            on(
                if (state.alertDialogInfo.type == AlertDialogInfo.REMOVE_ITEMS) {
                    GroupDetailAction.ConfirmRemoveItemsAction
                } else {
                    GroupDetailAction.ConfirmAlertDialogAction
                }
            )
        },
        alertDialog.type != AlertDialogInfo.NONE
    )
}

/**
 * Drag starts after a long press. The column scrolls with reorderState.listState, so the modifiers
 * and the list state must come from the same reorderState.
 */
@Composable
fun GroupItemList(
    modifier: Modifier,
    items: List<PrintItemState>,
    reorderState: ReorderableLazyListState,
    onAction: (GroupDetailAction) -> Unit,
) {
    val localItems = remember { createMutableState(items) }
    LaunchedEffect(items) {
        localItems.value = items
    }
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .reorderable(reorderState)
            .detectReorderAfterLongPress(reorderState),
        state = reorderState.listState,
        contentPadding = PaddingValues(Dimens.padding),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
        content = GroupListBuilder(items, reorderState, onAction)
    )
}
