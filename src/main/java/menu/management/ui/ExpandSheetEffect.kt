/*
 * Shows the modal bottom sheet; this is a suspending call that needs a coroutine.
 */
package menu.management.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

internal suspend fun ExpandSheetEffect(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
