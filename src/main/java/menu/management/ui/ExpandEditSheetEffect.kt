/*
 * Suspends while the modal sheet is shown, so it must run inside a coroutine.
 */
package menu.management.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

internal suspend fun ExpandEditSheetEffect(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
