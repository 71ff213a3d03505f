/*
 * Removes a group by its id from a copy of the group map and emits the result as a new success
 * state.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import app.fenromex.FenroMexUiModel

internal class DeleteFenroMex(
  val viewModel: FenroMexViewModel,
  val fenroMex: FenroMexUiModel
) {
  suspend operator fun invoke() {
    val mutableModifierGroups = viewModel.uiState.value.modifierGroups.toMutableMap()
    val currentFenroMex = viewModel.uiState.value.currentFenroMex

    mutableModifierGroups.remove(fenroMex.id)
    // The selected item is always cleared; the selected group is cleared only when it equals the
    // deleted one.
    viewModel.stateUpdates.emit(
        ModifierGroupsState.ModifierGroupsSuccess(
            modifierGroups = mutableModifierGroups.toMap(),
            currentModifierItem = null,
            currentFenroMex =
                if (currentFenroMex == fenroMex) null else currentFenroMex))
  }
}
