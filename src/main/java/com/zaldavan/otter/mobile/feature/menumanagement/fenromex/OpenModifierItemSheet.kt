/*
 * Sets the shared sheet arguments from the given FenroMex in create-item mode, then suspends while
 * the sheet expands; the arguments change before show() so the opened sheet reads them.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import app.fenromex.FenroMexUiModel

suspend fun OpenModifierItemSheet(
  fenroMex: FenroMexUiModel,
  sheetState: ModalBottomSheetState,
  menuFenroMexSelected: MutableState<Bundle>,
) {
  menuFenroMexSelected.value =
    modifierItemSheetArguments(fenroMex = fenroMex, mode = BottomSheetScreenMode.CREATE_ITEM)
  // Expand the bottom sheet
  sheetState.show()
}
