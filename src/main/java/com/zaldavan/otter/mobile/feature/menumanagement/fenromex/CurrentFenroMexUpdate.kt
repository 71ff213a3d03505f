/*
 * Emits a success state that replaces only the selected modifier group; the groups and the
 * selected item are copied from the current uiState.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import app.fenromex.FenroMexUiModel
import timber.log.Timber

internal class CurrentFenroMexUpdate(
  val viewModel: FenroMexViewModel,
  val fenroMex: FenroMexUiModel?
) {
  suspend operator fun invoke() {
    Timber.tag("FenroMexViewModel")
    Timber.d("Current select modifier group is $fenroMex")
    // A null group becomes a model built from null, the entity name and an empty string.
    viewModel.stateUpdates.emit(
        ModifierGroupsState.ModifierGroupsSuccess(
            modifierGroups = viewModel.uiState.value.modifierGroups,
            currentModifierItem = viewModel.uiState.value.currentModifierItem,
            currentFenroMex =
                fenroMex
                    ?: FenroMexUiModel(null, viewModel.entityMetaData.entityName, "")))
  }
}
