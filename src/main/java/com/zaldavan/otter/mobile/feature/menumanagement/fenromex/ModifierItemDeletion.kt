/*
 * Builds a deletion for one group id and item id. It copies uiState's groups, removes the item
 * from that group's children and emits a success state that keeps the current item and group as
 * they were.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import kotlinx.collections.immutable.toImmutableMap
import timber.log.Timber

/**
 * Removes a modifier item from a modifier group and publishes the new state.
 */
fun interface ModifierItemDeletion {
  suspend operator fun invoke(model: FenroMexViewModel)

  companion object {
    operator fun invoke(fenroMexId: String, modifierItemId: String): ModifierItemDeletion {
      return ModifierItemDeletion { model ->
        Timber.tag("FenroMexViewModel")
            .d("Try to delete modifier item $modifierItemId from modifier group $fenroMexId")
        val state = model.uiState.value
        val modifierGroups = state.modifierGroups.toMutableMap()
        val fenroMex = modifierGroups[fenroMexId]
        // An unknown group id, or an item id absent from the group, leaves the groups unchanged,
        // but a success state is still emitted.
        if (fenroMex != null) {
          val children = fenroMex.children.toMutableMap()
          children.remove(modifierItemId)
          modifierGroups[fenroMexId] =
              fenroMex.copy(children = children.toImmutableMap())
        }
        model.stateUpdates.emit(
            ModifierGroupsState.ModifierGroupsSuccess(
                modifierGroups.toImmutableMap(),
                state.currentModifierItem,
                state.currentFenroMex))
      }
    }
  }
}
