/*
 * Hides the modal bottom sheet, suspending until hiding is done.
 */
package menu.management.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun NewMenuViewJob(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
