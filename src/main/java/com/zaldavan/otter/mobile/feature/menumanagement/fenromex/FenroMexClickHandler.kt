package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import app.fenromex.FenroMexUiModel

internal class FenroMexClickHandler(
  val onAddModifierItem: () -> Unit,
  val onFenroMexClicked: (FenroMexUiModel) -> Unit
) : Function1<FenroMexUiModel, Unit> {
  /**
   * onAddModifierItem always runs before the group is passed to onFenroMexClicked.
   */
  override fun invoke(fenroMex: FenroMexUiModel) {
    onAddModifierItem()
    onFenroMexClicked(fenroMex)
  }
}
