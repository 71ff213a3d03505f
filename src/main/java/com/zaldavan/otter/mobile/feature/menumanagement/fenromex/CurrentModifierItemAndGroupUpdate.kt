/*
 * Emits a success state that sets the selected modifier item and the selected group together; only
 * the group map is kept from uiState.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import app.fenromex.FenroMexModifierItemUiModel
import app.fenromex.FenroMexUiModel
import timber.log.Timber

internal class CurrentModifierItemAndGroupUpdate(
  val viewModel: FenroMexViewModel,
  val fenroMex: FenroMexUiModel?,
  val modifierItem: FenroMexModifierItemUiModel?
) {
  suspend operator fun invoke() {
    Timber.tag("FenroMexViewModel")
    Timber.d("Current select modifier item is $modifierItem from $fenroMex")

    // Both values pass through as given, so a null clears that selection.
    viewModel.stateUpdates.emit(
        ModifierGroupsState.ModifierGroupsSuccess(
            modifierGroups = viewModel.uiState.value.modifierGroups,
            currentModifierItem = modifierItem,
            currentFenroMex = fenroMex))
  }
}
