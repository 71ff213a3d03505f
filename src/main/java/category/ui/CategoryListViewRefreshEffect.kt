/*
 * Hides the bottom sheet, suspending until it is hidden; callers launch it in a coroutine.
 */
package category.ui

import androidx.compose.material.ModalBottomSheetState

class CategoryListViewRefreshEffect(private val state: ModalBottomSheetState) {
  suspend operator fun invoke() {
    state.hide()
  }
}
