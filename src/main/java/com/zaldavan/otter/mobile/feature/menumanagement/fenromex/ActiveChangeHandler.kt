/*
 * Each toggle call copies the captured modifier item with onShelf set to the new value and
 * forwards that copy.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import app.fenromex.FenroMexModifierItemUiModel

internal class ActiveChangeHandler(
  val onActiveChanged: (FenroMexModifierItemUiModel) -> Unit,
  val modifierItem: FenroMexModifierItemUiModel,
) : Function1<Boolean, Unit> {
  override fun invoke(active: Boolean) {
    val updatedItem = modifierItem.copy(onShelf = active)
    onActiveChanged(updatedItem)
  }
}
