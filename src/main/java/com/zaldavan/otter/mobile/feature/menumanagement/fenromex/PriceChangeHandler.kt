/*
 * Each price edit copies the captured modifier item with the new price text and forwards the copy
 * to the callback.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import app.fenromex.FenroMexModifierItemUiModel

internal class PriceChangeHandler(
  val onPriceChanged: (FenroMexModifierItemUiModel) -> Unit,
  val modifierItem: FenroMexModifierItemUiModel,
) : Function1<String, Unit> {
  override fun invoke(price: String) {
    val updatedItem = modifierItem.copy(price = price)
    onPriceChanged(updatedItem)
  }
}
