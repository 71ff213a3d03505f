/*
 * Emits a success state that replaces only the selected modifier item; the groups and the selected
 * group are copied from the current uiState.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import app.fenromex.FenroMexModifierItemUiModel
import timber.log.Timber

internal class CurrentModifierItemUpdate(
  val viewModel: FenroMexViewModel,
  val modifierItem: FenroMexModifierItemUiModel?
) {
  suspend operator fun invoke() {
    Timber.tag("FenroMexViewModel")
    Timber.d("Current select modifier item is $modifierItem")

    // A null item becomes a default-constructed item, so this never stores null.
    viewModel.stateUpdates.emit(
        ModifierGroupsState.ModifierGroupsSuccess(
            modifierGroups = viewModel.uiState.value.modifierGroups,
            currentModifierItem = modifierItem ?: FenroMexModifierItemUiModel(),
            currentFenroMex = viewModel.uiState.value.currentFenroMex))
  }
}
