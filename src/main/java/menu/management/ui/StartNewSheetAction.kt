/*
 * A no-argument callback that hides the sheet by launching ShowNewSheetJob in the given scope, so
 * click handlers can call it.
 */
package menu.management.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartNewSheetAction(
    private val sheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            ShowNewSheetJob(sheetState)
        }
    }
}
