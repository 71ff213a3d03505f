/*
 * Suspends until the given modal bottom sheet finishes hiding.
 */
package menu.management.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun sheetSettleCoroutine(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
