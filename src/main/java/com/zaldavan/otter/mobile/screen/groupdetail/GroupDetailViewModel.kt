package com.zaldavan.otter.mobile.screen.groupdetail

import app.analytics.setup.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.printgroups.GroupDetailViewState
import app.torverix.PrintSectionsHost
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import app.groupdetail.initGroupsInteraction
import app.groupdetail.saveToRemote
import app.printgroups.AlertDialogInfo
import app.printgroups.BottomSheetType
import app.printgroups.GroupDetailAction
import kotlinx.coroutines.launch

class GroupDetailViewModel(
  savedStateHandle: SavedStateHandle,
  private val analytics: AnalyticsTracker
) : ViewModel() {

  internal val uiState = MutableStateFlow(GroupDetailViewState())
  val uiStateFlow: MutableStateFlow<GroupDetailViewState> = uiState

  val selectedIds = hashSetOf<Int>()

  var groupName: String

  init {
    val navBackStackEntry = savedStateHandle.get<String>("groupName")
    // A missing argument becomes an empty name rather than null. Decoding turns "Bar%20Orders"
    // into "Bar Orders", and a malformed escape such as "%G1" throws IllegalArgumentException.
    groupName = URLDecoder.decode(navBackStackEntry ?: "", StandardCharsets.UTF_8.toString())
  }

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var groupsInteraction: PrintSectionsHost

  fun setLoading(loading: Boolean) {
    uiState.update { it.copy(navigateAddToGroup = loading) }
  }

  fun setRefreshing(showPullToRefreshDialog: Boolean) {
    uiState.update { it.copy(navigateUp = showPullToRefreshDialog) }
  }


  /** Binds the sections host and the group on the first composition, then follows the host's groups. */
  @Composable
  fun InitOnce(groupsInteraction: PrintSectionsHost, groupName: String) {
    LaunchedEffect(Unit) {
      if (!this@GroupDetailViewModel::groupsInteraction.isInitialized) {
        this@GroupDetailViewModel.groupsInteraction = groupsInteraction
        this@GroupDetailViewModel.groupName = groupName
        viewModelScope.launch { initGroupsInteraction() }
      }
    }
  }

  /** The group-detail screen's actions. Reorders and moves go to the host's groups store. */
  fun on(action: GroupDetailAction) {
    when (action) {
      is GroupDetailAction.MoveItemAction -> {
        val items = uiState.value.currentPrintGroup.items.toMutableList()
        items.add(action.to, items.removeAt(action.from))
        groupsInteraction.templateScreen.stateRef.update { state ->
          state.copy(groups = state.groups.map { group ->
            if (group.name == groupName) group.copy(productIndices = items.map { it.sectionId }) else group
          })
        }
        groupsInteraction.templateScreen.hasUnsavedChanges = true
      }
      is GroupDetailAction.PrintItemAction -> uiState.update { state ->
        state.copy(currentPrintGroup = state.currentPrintGroup.copyWithItems(state.currentPrintGroup.items.map {
          if (it.key == action.printItem.key) it.copy(shouldPrint = !it.shouldPrint) else it
        }))
      }
      is GroupDetailAction.MoveItemsToGroupAction -> {
        groupsInteraction.templateScreen.moveProducts(action.groupName, selectedSectionIds())
        uiState.update { it.copy(bottomSheet = BottomSheetType.NONE) }
      }
      GroupDetailAction.ConfirmRemoveItemsAction -> {
        groupsInteraction.templateScreen.moveProducts("", selectedSectionIds())
        uiState.update { it.copy(alertDialogInfo = AlertDialogInfo()) }
      }
      is GroupDetailAction.ShowAlertDialogAction ->
        uiState.update { it.copy(alertDialogInfo = AlertDialogInfo(action.alertDialogType)) }
      GroupDetailAction.DismissAlertDialogAction -> uiState.update { it.copy(alertDialogInfo = AlertDialogInfo()) }
      // The add-item button sends it: the screen opens add-to-group for this group.
      GroupDetailAction.ClickAlertDismissAction -> setLoading(true)
      is GroupDetailAction.DetailsInputShowHideAction ->
        if (!action.showHide) uiState.update { it.copy(bottomSheet = BottomSheetType.NONE) }
      GroupDetailAction.ClickBackAction -> setRefreshing(true)
      // The screen sends these once it has followed a navigation flag.
      GroupDetailAction.ClickAddGroupAction -> setRefreshing(false)
      GroupDetailAction.ClickMoveGroupAction -> setLoading(false)
      GroupDetailAction.ClickSaveAction -> viewModelScope.launch { saveToRemote() }
      // The top bar's more-options icon sends it: the group's options sheet opens.
      GroupDetailAction.ClickDeleteGroupAction -> uiState.update { it.copy(bottomSheet = BottomSheetType.GROUP_MORE_OPTIONS) }
      // The sheet's multi-selection row sends it: the group's items show their checkboxes until the groups change.
      GroupDetailAction.ClickUndoAction -> uiState.update { state ->
        state.copy(bottomSheet = BottomSheetType.NONE,
          currentPrintGroup = state.currentPrintGroup.copyWithItems(state.currentPrintGroup.items.map { it.copy(selected = 0) }))
      }
      // The selection bar's move button: the groups to move the checked items to.
      GroupDetailAction.ClickConfirmAction -> uiState.update { it.copy(bottomSheet = BottomSheetType.MOVE_TO_OTHER_GROUP) }
      // The selection bar's remove button: the alert that removes the checked items.
      GroupDetailAction.ClickCancelAction ->
        uiState.update { it.copy(alertDialogInfo = AlertDialogInfo(app.printgroups.GroupAlertDialogType.REMOVE_ITEMS)) }
      // The selection bar's check-all: every item checked, or none when all are.
      GroupDetailAction.ClickOpenMenuAction -> uiState.update { state ->
        val all = state.countSelectedItems() == state.currentPrintGroup.items.size
        state.copy(currentPrintGroup = state.currentPrintGroup.copyWithItems(state.currentPrintGroup.items.map { it.copy(shouldPrint = !all) }))
      }
      // The options sheet's rename row sends it: the rename sheet opens with the group's name.
      GroupDetailAction.ClickCloseAction -> uiState.update { it.copy(bottomSheet = BottomSheetType.RENAME_GROUP) }
      // The rename sheet's confirm: another group's name shows the duplicate error; else the group
      // takes the new name in the host's groups (saved with them).
      is GroupDetailAction.RenameGroupAction -> {
        val store = groupsInteraction.templateScreen
        if (action.newName != groupName && store.hasGroup(action.newName)) {
          uiState.update { it.copy(showDuplicateGroupNamesError = true) }
        } else {
          val oldName = groupName
          groupName = action.newName
          store.stateRef.update { state ->
            state.copy(groups = state.groups.map { if (it.name == oldName) it.copy(name = action.newName) else it })
          }
          store.hasUnsavedChanges = true
          uiState.update { it.copy(bottomSheet = BottomSheetType.NONE, showDuplicateGroupNamesError = false) }
        }
      }
      // The options sheet's delete row sends it: the alert that deletes the group.
      GroupDetailAction.ClickSelectAllAction -> uiState.update {
        it.copy(bottomSheet = BottomSheetType.NONE, alertDialogInfo = AlertDialogInfo(app.printgroups.GroupAlertDialogType.DELETE_GROUP))
      }
      // The delete alert's confirm: the group's products go ungrouped, the group goes, and the
      // groups are saved (then the screen closes).
      GroupDetailAction.ConfirmAlertDialogAction -> {
        val store = groupsInteraction.templateScreen
        store.moveProducts("", uiState.value.currentPrintGroup.items.map { it.sectionId })
        store.stateRef.update { state -> state.copy(groups = state.groups.filter { it.name != groupName }) }
        uiState.update { it.copy(alertDialogInfo = AlertDialogInfo()) }
        viewModelScope.launch { saveToRemote() }
      }
      else -> {}
    }
  }

  private fun selectedSectionIds() = uiState.value.currentPrintGroup.items.filter { it.shouldPrint }.map { it.sectionId }
}
