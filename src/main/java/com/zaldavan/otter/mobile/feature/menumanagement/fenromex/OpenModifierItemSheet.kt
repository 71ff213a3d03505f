package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import android.os.Bundle
import androidx.compose.runtime.MutableState
import f1.i3_2
import f1.j3_2
import f1.n6_2
import app.fenromex.FenroMexUiModel

suspend fun OpenModifierItemSheet(
  fenroMex: FenroMexUiModel,
  sheetState: i3_2,
  menuFenroMexSelected: MutableState<Bundle>,
) {
  // The item sheet always opens in CREATE mode from here, for the given group.
  menuFenroMexSelected.value =
    modifierItemSheetArguments(fenroMex = fenroMex, mode = BottomSheetMode.CREATE)
  // Expand the bottom sheet
  n6_2.b(sheetState, j3_2.Expanded)
}
