/*
 * Non-suspending action that hides the modal bottom sheet by launching hide() in the given scope.
 * Callers such as click handlers therefore return at once, without waiting for the hide to finish.
 */
package menu.management.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class HideHeadDetailSheetAction(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override operator fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
