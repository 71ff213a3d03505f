/*
 * A no-argument callback that hides the given modal bottom sheet; it launches the suspending
 * hide() in the supplied scope, so click handlers can call it.
 */
package menu.management.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchCategoryListAction(
    private val modalBottomSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }
}
