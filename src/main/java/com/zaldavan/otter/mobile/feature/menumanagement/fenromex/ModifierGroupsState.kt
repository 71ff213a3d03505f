/*
 * Models the modifier-groups screen as success or error; both cases expose the same map and
 * current selections, so readers need not check the case first, and only the error also holds a
 * FenroMexException.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import app.fenromex.FenroMexException
import app.fenromex.FenroMexModifierItemUiModel
import app.fenromex.FenroMexUiModel

sealed interface ModifierGroupsState {
  val modifierGroups: Map<String, FenroMexUiModel>
  val currentModifierItem: FenroMexModifierItemUiModel?
  val currentFenroMex: FenroMexUiModel?

  data class ModifierGroupsError(
    val exception: FenroMexException,
    override val modifierGroups: Map<String, FenroMexUiModel>,
    override val currentModifierItem: FenroMexModifierItemUiModel?,
    override val currentFenroMex: FenroMexUiModel?,
  ) : ModifierGroupsState

  /**
   * With all defaults this is an empty state: no groups and no selection.
   */
  data class ModifierGroupsSuccess(
    override val modifierGroups: Map<String, FenroMexUiModel> = emptyMap(),
    override val currentModifierItem: FenroMexModifierItemUiModel? = null,
    override val currentFenroMex: FenroMexUiModel? = null,
  ) : ModifierGroupsState
}
