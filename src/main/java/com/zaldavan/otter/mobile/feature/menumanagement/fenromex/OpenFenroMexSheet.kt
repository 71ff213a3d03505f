/*
 * Sets the shared sheet arguments to the modifier-group type in create mode, then suspends while
 * the sheet expands, so the content already has its arguments when shown.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

suspend fun OpenFenroMexSheet(
  sheetState: ModalBottomSheetState,
  menuFenroMexSelected: MutableState<Bundle>,
) {
  menuFenroMexSelected.value =
    Bundle().apply {
      putString("bottom_sheet_type_key", "MODIFIER_GROUP")
      putString("bottom_sheet_mode_key", BottomSheetScreenMode.CREATE_ITEM.name)
    }
  // Expand the bottom sheet
  sheetState.show()
}
