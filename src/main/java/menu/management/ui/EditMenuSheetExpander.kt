/*
 * Shows the modal bottom sheet, suspending the caller until done.
 */
package menu.management.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

suspend fun EditMenuSheetExpander(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
