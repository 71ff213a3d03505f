package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import android.os.Bundle
import f1.i3_2
import f1.j3_2
import f1.n6_2
import j1.m1_2
import app.fenromex.FenroMexUiModel

internal class AddFenroMexAction(
  val onFenroMexSelected: (FenroMexUiModel?) -> Unit,
  val sheetState: i3_2,
  val bottomSheetArgs: m1_2<Bundle?>
) {
  suspend operator fun invoke() {
    // Clears the selected group first, so the sheet opens in add mode with no group selected.
    onFenroMexSelected(null)

    // Show sheet to add modifier group
    val argBundle =
        Bundle().apply {
          putString(
              "bottom_sheet_type_key",
              "MODIFIER_GROUP",
          )
          putString("bottom_sheet_mode_key", ADD.itemActionName)
        }
    // The bundle is stored before n6_2.b is called, so it is in place during that call.
    bottomSheetArgs.value = argBundle
    n6_2.b(sheetState, j3_2.Expanded)
  }
}
