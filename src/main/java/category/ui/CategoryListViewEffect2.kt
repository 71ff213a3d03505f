/*
 * Hides the given bottom sheet, suspending until the hide completes.
 */
package category.ui

import androidx.compose.material.ModalBottomSheetState

class CategoryListViewEffect2(private val flow: ModalBottomSheetState) {
  suspend operator fun invoke() {
    flow.hide()
  }
}
