/*
 * Same sheet-opening suspend call, kept file-private. Invoking it suspends until the sheet's show
 * animation completes.
 */
package category.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

private class ExpandDrawerDelayCoroutine(private val drawerState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        drawerState.show()
    }
}
