/*
 * Turns showing a modal bottom sheet into a plain function value that non-suspending code can
 * call.
 */
package app.bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class LaunchShowSheet constructor(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // show() is a suspend function, so it runs in a new coroutine and invoke returns without
        // waiting for it.
        scope.launch {
            sheetState.show()
        }
    }
}
