package category.ui

import androidx.compose.material.ModalBottomSheetState

class HideSheetAfterSaveEffect(private val sheetState: ModalBottomSheetState) {
  /**
   * Only forwards to sheetState.hide(); the handlers launch it in a coroutine.
   */
  suspend operator fun invoke() {
    sheetState.hide()
  }
}
