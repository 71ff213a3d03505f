/*
 * Suspends until the given bottom sheet finishes hiding and does nothing else.
 */
package menu.management.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@ExperimentalMaterialApi
suspend fun newMenuLoadCoroutine(state: ModalBottomSheetState) {
    state.hide()
}
