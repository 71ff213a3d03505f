package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import android.os.Bundle
import androidx.compose.runtime.MutableState
import f1.i3_2
import f1.j3_2
import f1.n6_2

suspend fun OpenFenroMexSheet(
  sheetState: i3_2,
  menuFenroMexSelected: MutableState<Bundle>,
) {
  // Assigning a new Bundle replaces the previous arguments as a whole, so no keys from an earlier
  // sheet carry over.
  menuFenroMexSelected.value =
    Bundle().apply {
      // These are plain string keys, so a typo here is not caught at compile time.
      putString("bottom_sheet_type_key", "MODIFIER_GROUP")
      putString("bottom_sheet_mode_key", BottomSheetMode.CREATE.name)
    }
  // Expand the bottom sheet
  n6_2.b(sheetState, j3_2.Expanded)
}
