/*
 * Draws FenroMexViewModel's groups and items and routes each change through small action objects
 * launched in the composition's coroutine scope. One modal bottom sheet serves both groups and
 * items: the Bundle in sheetArgs picks its content and is set before the sheet is shown. A sheet's
 * save writes the draft into the view model, waits for uiState to hold it, runs the completion
 * step and then hides the sheet. Each sheet composable edits a local copy and hands it back only
 * on save.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fenromex.FenroMexItemCountView
import app.fenromex.FenroMexModifierItemUiModel
import app.fenromex.FenroMexUiModel
import com.valrerio.otter_merchant.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The modifier group screen of a menu item (FenroMexViewModel over the groups the item screen put
 * in the shared cache): each group with its items; add a group (name, choice limits) or an item
 * (name, price, on shelf) in the bottom sheet, open one to edit it, delete either. Done validates
 * (every group needs an item; else the error state shows its message) and, when valid, goes back
 * and tells onDismiss that the groups changed. Back leaves without keeping the edits.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FenroMexRoute(
    onBack: () -> Unit,
    onDismiss: (Boolean) -> Unit,
    viewModel: FenroMexViewModel = hiltViewModel(),
) {
  val state by viewModel.uiState.collectAsState()
  val scope = rememberCoroutineScope()
  val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
  // Holds the open sheet's arguments; only type MODIFIER_ITEM shows the item sheet, so null or
  // MODIFIER_GROUP shows the group sheet.
  val sheetArgs: MutableState<Bundle?> = remember { mutableStateOf(null) }
  // Makes a group current with no current item, as before editing or adding a group.
  val selectGroup: (FenroMexUiModel?) -> Unit = { group ->
    scope.launch { CurrentModifierItemAndGroupUpdate(viewModel, group, null).invoke() }
  }
  val selectItem: (FenroMexUiModel, FenroMexModifierItemUiModel) -> Unit = { group, item ->
    scope.launch { CurrentModifierItemAndGroupUpdate(viewModel, group, item).invoke() }
  }
  ModalBottomSheetLayout(
      sheetState = sheetState,
      sheetContent = {
        val args = sheetArgs.value
        if (args?.getString("bottom_sheet_type_key") == "MODIFIER_ITEM") {
          // An empty item model is edited when no item is current.
          ModifierItemSheet(state.currentModifierItem ?: FenroMexModifierItemUiModel()) { item ->
            scope.launch {
              CurrentModifierItemUpdate(viewModel, item).invoke()
              // Suspends until uiState carries the saved item, so the completion step sees the new
              // item rather than the state from before the update.
              viewModel.uiState.first { it.currentModifierItem == item }
              ModifierItemEditCompleter().invoke(viewModel)
              // The sheet hides only after the edit is completed.
              CloseSheetAction(sheetState).invoke()
            }
          }
        } else {
          FenroMexSheet(state.currentFenroMex ?: FenroMexUiModel()) { group ->
            scope.launch {
              CurrentModifierItemAndGroupUpdate(viewModel, group, null).invoke()
              // Same wait as for an item: the refresh runs once the current group equals the saved
              // one.
              viewModel.uiState.first { it.currentFenroMex == group }
              FenroMexStateRefresh().invoke(viewModel)
              CloseSheetAction(sheetState).invoke()
            }
          }
        }
      },
  ) {
    Scaffold(
        topBar = {
          TopAppBar(
              title = { Text(stringResource(R.string.modifier_groups)) },
              navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
              },
              actions = {
                TextButton(onClick = {
                  scope.launch {
                    // Going back and onDismiss(true) are handed to the validator, which decides
                    // whether they run; the trailing callback is empty.
                    FenroMexValidateAndNotify { onBack(); onDismiss(true) }.invoke(viewModel) {}
                  }
                }) { Text(stringResource(R.string.button_done)) }
              },
          )
        },
    ) { padding ->
      Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
        // The message shows above the list; the groups stay listed and editable.
        if (state is ModifierGroupsState.ModifierGroupsError) {
          Text(stringResource(R.string.modifier_group_without_items))
        }
        state.modifierGroups.values.forEach { group ->
          Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = {
              selectGroup(group)
              sheetArgs.value = Bundle().apply {
                // Group edits carry only type and mode; the group to edit is the one selectGroup
                // just made current.
                putString("bottom_sheet_type_key", "MODIFIER_GROUP")
                putString("bottom_sheet_mode_key", BottomSheetScreenMode.EDIT_ITEM.name)
              }
              scope.launch { sheetState.show() }
            }, modifier = Modifier.weight(1f)) { Text(group.name) }
            // Deletes the group straight from its row, without opening the sheet.
            TextButton(onClick = { scope.launch { DeleteFenroMex(viewModel, group).invoke() } }) {
              Text(stringResource(R.string.button_delete))
            }
          }
          group.children.values.forEach { item ->
            Row(Modifier.fillMaxWidth().padding(start = 16.dp)) {
              // An item tap goes through the click handler with both selectors, then opens the
              // item sheet in edit mode with the group's id.
              TextButton(onClick = {
                FenroMexItemClickHandler(selectGroup, selectItem).invoke(group, item)
                sheetArgs.value = modifierItemSheetArguments(group, BottomSheetScreenMode.EDIT_ITEM)
                scope.launch { sheetState.show() }
              }, modifier = Modifier.weight(1f)) { Text(item.name + "  " + item.price) }
              // The item is named by its group's id and its own id.
              TextButton(onClick = { scope.launch { ModifierItemDeletion(group.id, item.id).invoke(viewModel) } }) {
                Text(stringResource(R.string.button_delete))
              }
            }
          }
          // The add action gets the selector, sheet state and arguments so it can set the
          // selection, the arguments and the sheet's visibility itself.
          TextButton(onClick = {
            scope.launch { AddModifierItemAction(selectItem, group, sheetState, sheetArgs).invoke() }
          }) { Text(stringResource(R.string.modifier_group_add_item)) }
        }
        TextButton(onClick = { scope.launch { AddFenroMexAction(selectGroup, sheetState, sheetArgs).invoke() } }) {
          Text(stringResource(R.string.modifier_group_add))
        }
      }
    }
  }
}

/** A group's name and choice limits; save hands the edited group on. */
@Composable
private fun FenroMexSheet(group: FenroMexUiModel, onSave: (FenroMexUiModel) -> Unit) {
  // Keyed on group: a different current group resets the draft, while recompositions for the same
  // group keep the typing.
  var edited by remember(group) { mutableStateOf(group) }
  Column(Modifier.padding(16.dp)) {
    OutlinedTextField(
        value = edited.name,
        onValueChange = { edited = edited.copy(name = it) },
        label = { Text(stringResource(R.string.modifier_group_name)) },
    )
    // Choice limits are edited in FenroMexItemCountView and copied into the draft.
    FenroMexItemCountView(edited.selectionData, onSelectionChanged = { edited = edited.copy(selectionData = it) })
    TextButton(onClick = { onSave(edited) }) { Text(stringResource(R.string.button_save)) }
  }
}

/** A modifier item's name, price and shelf state; save hands the edited item on. */
@Composable
private fun ModifierItemSheet(item: FenroMexModifierItemUiModel, onSave: (FenroMexModifierItemUiModel) -> Unit) {
  var edited by remember(item) { mutableStateOf(item) }
  Column(Modifier.padding(16.dp)) {
    OutlinedTextField(
        value = edited.name,
        onValueChange = NameChangeHandler({ edited = it }, edited),
        label = { Text(stringResource(R.string.modifier_item_name)) },
    )
    OutlinedTextField(
        value = edited.price,
        onValueChange = PriceChangeHandler({ edited = it }, edited),
        label = { Text(stringResource(R.string.menu_item_price)) },
    )
    // The on-shelf switch updates the draft through its own handler, like the text fields.
    Switch(checked = edited.onShelf, onCheckedChange = ActiveChangeHandler({ edited = it }, edited))
    TextButton(onClick = { onSave(edited) }) { Text(stringResource(R.string.button_save)) }
  }
}
