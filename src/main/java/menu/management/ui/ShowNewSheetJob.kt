/*
 * Suspends until the modal bottom sheet is hidden.
 */
package menu.management.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun ShowNewSheetJob(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
