package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import f1.i3_2

internal class CloseSheetAction(
  val sheetState: i3_2
) {
  /**
   * Suspends while sheetState.i() runs, so it must be called from a coroutine.
   */
  suspend operator fun invoke() {
    sheetState.i()
  }
}
