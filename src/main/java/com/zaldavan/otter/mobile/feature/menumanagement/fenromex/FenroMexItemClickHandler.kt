/*
 * Handles a tap on an item within a group. It passes the group to the group callback, then passes
 * the group and the item to the item callback, in that order.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import app.fenromex.FenroMexModifierItemUiModel
import app.fenromex.FenroMexUiModel

internal class FenroMexItemClickHandler(
  val onFenroMexClicked: (FenroMexUiModel) -> Unit,
  val onModifierItemClicked:
      (FenroMexUiModel, FenroMexModifierItemUiModel) -> Unit
) : Function2<FenroMexUiModel, FenroMexModifierItemUiModel, Unit> {
  override fun invoke(
    fenroMex: FenroMexUiModel,
    modifierItem: FenroMexModifierItemUiModel
  ) {
    onFenroMexClicked(fenroMex)
    onModifierItemClicked(fenroMex, modifierItem)
  }
}
