/*
 * Callback that hides a modal bottom sheet. hide() suspends while the sheet animates, so it runs
 * in a coroutine launched in the given scope, and invoke can be called from plain click handlers.
 */
package menu.management.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class HideSheetLauncher(
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }
    }
}
