/*
 * Hides the given modal bottom sheet, suspending until the hide call returns.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import androidx.compose.material.ModalBottomSheetState

internal class CloseSheetAction(
  val sheetState: ModalBottomSheetState
) {
  suspend operator fun invoke() {
    sheetState.hide()
  }
}
