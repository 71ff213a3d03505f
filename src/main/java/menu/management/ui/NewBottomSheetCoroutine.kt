/*
 * Hides the given modal bottom sheet and suspends until the hide is done, so it can only be called
 * from a coroutine.
 */
package menu.management.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun newBottomSheetCoroutine(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
