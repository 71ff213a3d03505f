/*
 * Writes the group being edited back into the map of modifier groups under its id, replacing any
 * entry with that id, and emits a success state with no current modifier item through the view
 * model's stateUpdates.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import kotlinx.collections.immutable.toImmutableMap

/**
 * Puts the current modifier group back into the modifier groups and publishes the new state.
 */
fun interface FenroMexStateRefresh {
  suspend operator fun invoke(model: FenroMexViewModel)

  companion object {
    operator fun invoke(): FenroMexStateRefresh = FenroMexStateRefresh { model ->
      val state = model.uiState
      val modifierGroups = state.value.modifierGroups.toMutableMap()
      val fenroMex = state.value.currentFenroMex
      // With no group being edited nothing is emitted, so uiState keeps its previous value.
      if (fenroMex != null) {
        modifierGroups[fenroMex.id] = fenroMex
        model.stateUpdates.emit(
            ModifierGroupsState.ModifierGroupsSuccess(
                modifierGroups = modifierGroups.toImmutableMap(),
                currentModifierItem = null,
                currentFenroMex = fenroMex))
      }
    }
  }
}
