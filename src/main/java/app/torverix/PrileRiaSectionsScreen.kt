/*
 * Shows the sections screen for a printer template and turns UI actions into view model state
 * changes, analytics events and navigation. Collected view model state drives rendering, and every
 * user event goes through the local onAction function. onAction logs analytics in a first pass and
 * then updates uiState, the template's stateRef or the dialogs in a second pass. Navigation is
 * driven by flags in uiState: each is consumed once by a LaunchedEffect that dispatches an action
 * to clear the flag and then calls the matching navigation callback.
 */
package app.torverix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zaldavan.otter.mobile.screen.printertemplatesections.PrileRiaSectionsViewModel
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import java.util.UUID.randomUUID
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import menu2.MenuRepository.BootStrapSyncLayoutParams as BootstrapSyncLayoutParams
import prileria.AlertDialogType
import prileria.BottomSheetType
import prileria.NavigateToSyncMenuParam
import prileria.SectionsAction as PrileRiaSectionsUiAction
import prileria.SectionsAction.*
import prileria.ProductGroup

/**
 * Navigation callbacks are supplied by the caller; the view model defaults to the one scoped by
 * viewModel().
 */
@Composable
fun PrileRiaSectionsScreen(
    model: PrileRiaSectionsViewModel = viewModel(),
    navigateUp: () -> Unit,
    navigateToGroupDetails: (groupName: String) -> Unit,
    navigateToAddToGroup: (groupName: String) -> Unit,
    navigateToUngrouped: () -> Unit,
    navigateToPreview: () -> Unit,
    navigateToSyncMenu: (NavigateToSyncMenuParam) -> Unit,
) {
    // Each new uiState value recomposes the screen, so the lambdas and effects below always read
    // the latest state.
    val state by model.uiState.collectAsState()

    // Both when blocks are checked for every action, so one action can produce an analytics event
    // and a state change.
    fun onAction(action: PrileRiaSectionsUiAction) {
        // Analytics are logged before the action itself is handled
        when {
            action == BackClick -> {
                model.logEvent("printer_ticket_section_group_list_sync_menu_clicked")
            }
            action == PreviewClick -> {
                model.logEvent("printer_ticket_section_group_list_save")
            }
            action == ShowAddTellaNex -> {
                model.logEvent("printer_ticket_section_group_list_create_group")
            }
            action == ItemDragStart -> {
                // ItemDragStart and DismissBottomSheet log the same event and differ only in the
                // action_type parameter.
                model.logEvent("printer_ticket_section_group_list_leave", Pair("action_type", "leave_without_saving"))
            }
            action == DismissBottomSheet -> {
                model.logEvent("printer_ticket_section_group_list_leave", Pair("action_type", "leave_with_saving"))
            }
        }
        when {
            action == ScreenLoaded -> {
                // With unsaved changes a Confirm dialog is shown instead of calling
                // setLoading(true).
                if (model.templateScreen.hasUnsavedChanges) {
                    model.uiState.update { it.copy(alertDialogType = AlertDialogType.Confirm) }
                } else {
                    model.setLoading(true)
                }
            }
            action == BackClick -> {
                model.setProductDialog(BottomSheetType.SyncMenuSheet)
            }
            action == SaveClick -> {
                model.setLoading(false)
            }
            action == ConfirmDelete -> {
                model.uiState.update { it.copy(navigateToPreview = true) }
            }
            action == SyncMenuClick -> {
                model.uiState.update {
                    it.copy(navigateToPreview = false)
                }
            }
            action == PreviewClick -> {
                // Launched in viewModelScope, so the work continues if this composable leaves the
                // composition.
                model.viewModelScope.launch { UpdatePrintSectionLayoutCoroutine(model) }
            }
            action is ClickGroupItem -> {
                // Reads the current state by index; an index outside groups throws
                // IndexOutOfBoundsException.
                val item = model.uiState.value.groups[action.index]
                // A group with size 0 opens the add-to-group flow; a non-empty group opens its
                // details.
                if (item.size == 0) {
                    model.uiState.update { it.copy(navigateToAddToGroup = item.name) }
                } else {
                    model.uiState.update { it.copy(navigateToGroupDetails = item.name) }
                }
            }
            action is MoveGroupItem -> {
                model.templateScreen.stateRef.update {
                    it.copy(groups = it.groups.toMutableList().apply {
                        // removeAt runs first, as the argument, so to is an index into the
                        // shortened list. Example: [A, B, C] with from 0 and to 2 gives [B, C, A].
                        add(action.to, removeAt(action.from))
                    })
                }
                // Marks the template as changed, which ScreenLoaded checks before it decides to
                // show the Confirm dialog.
                model.templateScreen.hasUnsavedChanges = true
            }
            action is DismissAlertDialog -> {
                model.uiState.update { it.copy(navigateToUngrouped = true) }
            }
            action == ShowAddTellaNex -> {
                model.setProductDialog(BottomSheetType.AddTellaNex)
            }
            action is AddGroupInputShowHideChanged -> {
                model.uiState.update { it.copy(addTellaNexAction = null) }
            }
            action is AddGroupInputValueChange -> {
                // The input is trimmed, then cut to 8 characters. Example: "  abcdefghij " trims
                // to 10 characters, is stored as "abcdefgh" and sets the length error.
                var sanitizedString: String = action.value.trim()
                val showError = sanitizedString.length > 8
                if (showError) {
                    sanitizedString = sanitizedString.take(8)
                }
                // Any edit clears the duplicate-name error until the next confirm.
                model.uiState.update {
                    it.copy(
                        groupNameInput = sanitizedString,
                        showGroupNameLengthLimitExceededError = showError,
                        showDuplicateGroupNamesError = false,
                    )
                }
            }
            action == ConfirmMove -> {
                val name = model.uiState.value.groupNameInput
                // Names are checked with hasGroup before adding, so an existing name never adds a
                // second group.
                val groupExists = model.templateScreen.hasGroup(name)
                if (!groupExists) {
                    model.templateScreen.stateRef.update {
                        it.copy(
                            groups = it.groups.toMutableList().apply {
                                // The new group gets a random UUID as id, an empty item list, and
                                // is appended at the end.
                                add(ProductGroup(randomUUID().toString(), name, listOf()))
                            },
                        )
                    }
                    model.templateScreen.hasUnsavedChanges = true
                }
                // On a duplicate, the input is kept and the error is shown. Otherwise the input is
                // cleared and setGroupsDialog is called.
                if (groupExists) {
                    model.uiState.update { it.copy(showDuplicateGroupNamesError = true) }
                } else {
                    model.uiState.update { it.copy(groupNameInput = "") }
                    model.setGroupsDialog(BottomSheetType.AddTellaNex)
                }
            }
            action == CancelMove -> {
                model.uiState.update {
                    it.copy(
                        groupNameInput = "",
                    )
                }
                model.setGroupsDialog(BottomSheetType.AddTellaNex)
            }
            action == HideAddTellaNex -> {
                model.setError(null)
            }
            action == DeleteGroupClick -> {
                model.uiState.update { it.copy(navigateToAddToGroup = null) }
            }
            action == ToggleHeader -> {
                model.uiState.update { it.copy(navigateToGroupDetails = null) }
            }
            action == UngroupedClick -> {
                model.uiState.update { it.copy(navigateToUngrouped = false) }
            }
            action is SheetAction -> {
                if (action == SheetAction.SyncMenuDismissed) {
                    model.setGroupsDialog(BottomSheetType.SyncMenuSheet)
                } else if (action is SheetAction.SyncMenuSelected) {
                    // Builds one sync parameter per menu sync item, pairing the view model's
                    // storeId with that item's ofoSlug.
                    val params = model.uiState.value.menuSyncItems.map {
                        BootstrapSyncLayoutParams(model.storeId, it.ofoSlug)
                    }
                    // The two launches are independent coroutines, so loadGroups may run before
                    // syncMenuLayout finishes.
                    model.viewModelScope.launch { syncMenuLayout(model, params) }

                    model.viewModelScope.launch { loadGroups(model) }
                    model.setGroupsDialog(BottomSheetType.SyncMenuSheet)
                }
            }
            action is GroupNameSubmit -> {
                model.uiState.update { it.copy(navigateToSyncMenu = null) }
            }
            action == ItemDragStart -> {
                model.uiState.update { it.copy(alertDialogType = AlertDialogType.Discard) }
            }
            action == DismissBottomSheet -> {
                model.setLoading(true)
            }
        }
    }

    // Keys from the reorder library are mapped back to list indices. indexOfFirst returns -1 for
    // an unknown key, which the range check rejects.
    val dragState: ReorderableLazyListState = rememberReorderableLazyListState(onMove = { fromKey, toKey ->

        val fromIndex = state.groups.indexOfFirst { it.id == fromKey.key }
        val toIndex = state.groups.indexOfFirst { it.id == toKey.key }

        // Let the view model perform the actual reordering
        if (fromIndex >= 0 && fromIndex < state.groups.size && toIndex >= 0 && toIndex < state.groups.size) {
            // Goes through onAction so drag moves follow the same path as MoveGroupItem and mark
            // the template as unsaved.
            onAction(MoveGroupItem(fromIndex, toIndex))
        }
    }, canDragOver = { fromKey, _ ->
        // Only allow dropping over an item that is one of the groups
        state.groups.any { it.id == fromKey.key }
    })

    // Rendering is delegated to the content composable, which reports user events back through
    // onAction.
    PrileRiaSectionsContent(
            state = state,
            reorderableState = dragState,
            onAction = ::onAction,
        )

    if (state.navigateUp) {
        // Dispatches SaveClick, which calls setLoading(false), then navigates up.
        LaunchedEffect(Unit) {
            onAction(SaveClick)
            navigateUp()
        }
    }

    state.navigateToGroupDetails?.let { groupName ->
        LaunchedEffect(Unit) {
            onAction(ToggleHeader)
            navigateToGroupDetails(groupName)
        }
    }

    state.navigateToAddToGroup?.let { groupName ->
        LaunchedEffect(Unit) {
            onAction(DeleteGroupClick)
            navigateToAddToGroup(groupName)
        }
    }

    if (state.navigateToUngrouped) {
        // UngroupedClick resets navigateToUngrouped to false, so this block runs once per request.
        LaunchedEffect(Unit) {
            onAction(UngroupedClick)
            navigateToUngrouped()
        }
    }

    if (state.navigateToPreview) {
        // SyncMenuClick resets navigateToPreview to false before navigating.
        LaunchedEffect(Unit) {
            onAction(SyncMenuClick)
            navigateToPreview()
        }
    }

    state.navigateToSyncMenu?.let { param ->
        LaunchedEffect(Unit) {
            onAction(GroupNameSubmit)
            navigateToSyncMenu(param)
        }
    }
}
