/*
 * Each name edit copies the captured modifier item with the new name and forwards the copy to the
 * callback.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import app.fenromex.FenroMexModifierItemUiModel

internal class NameChangeHandler(
  val onNameChanged: (FenroMexModifierItemUiModel) -> Unit,
  val modifierItem: FenroMexModifierItemUiModel,
) : Function1<String, Unit> {
  override fun invoke(name: String) {
    val updatedItem = modifierItem.copy(name = name)
    onNameChanged(updatedItem)
  }
}
