package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import app.fenromex.FenroMexUiModel

internal class AddFenroMexAction(
  val onFenroMexSelected: (FenroMexUiModel?) -> Unit,
  val sheetState: ModalBottomSheetState,
  val bottomSheetArgs: MutableState<Bundle?>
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
          putString("bottom_sheet_mode_key", BottomSheetScreenMode.CREATE_ITEM.name)
        }
    // The bundle is stored before the sheet is shown, so it is in place when the sheet opens.
    bottomSheetArgs.value = argBundle
    sheetState.show()
  }
}
