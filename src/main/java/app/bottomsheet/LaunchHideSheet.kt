/*
 * Wraps a bottom sheet state and a coroutine scope as a no-argument function, so a plain click
 * callback can hide the sheet.
 */
package app.bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class LaunchHideSheet constructor(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // hide() suspends while the sheet animates, so it runs in a coroutine launched on the
        // given scope, and invoke returns at once.
        scope.launch {
            sheetState.hide()
        }
    }
}
