package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import android.os.Bundle
import f1.i3_2
import f1.j3_2
import f1.n6_2
import j1.m1_2
import app.fenromex.FenroMexModifierItemUiModel
import app.fenromex.FenroMexUiModel

internal class AddModifierItemAction(
  val onModifierItemSelected:
      (FenroMexUiModel, FenroMexModifierItemUiModel) -> Unit,
  val fenroMex: FenroMexUiModel,
  val sheetState: i3_2,
  val bottomSheetArgs: m1_2<Bundle?>
) {
  suspend operator fun invoke() {
    // A new item sets only currencyCode ("CNY"), and every other field keeps its default.
    val fenroMexItem =
        FenroMexModifierItemUiModel(
            currencyCode = "CNY",
        )
    onModifierItemSelected(fenroMex, fenroMexItem)

    // The sheet arguments come from the group with ADD mode and are assigned before n6_2.b runs.
    val argBundle = fenroMex.modifierItemSheetArguments(ADD)
    bottomSheetArgs.value = argBundle
    n6_2.b(sheetState, j3_2.Expanded)
  }
}
