/*
 * Drives a modal bottom sheet from SheetAction requests and reports every change of its visibility
 * to the caller.
 */
package app.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.material.ModalBottomSheetState

@Composable
fun BottomSheetHandler(action: SheetAction?, state: ModalBottomSheetState, onShowHideChanged: (Boolean) -> Unit) {
    LaunchedEffect(state) {
        // Emits on each isVisible change, so user drags are reported too.
        snapshotFlow {
            state.isVisible
        }.collect {
            onShowHideChanged(it)
        }
    }

    if (action != null) {
        // Keyed on the action object, so repeating the same singleton action does not relaunch.
        LaunchedEffect(action) {
            if (action is SheetAction.Show && !state.isVisible) {
                state.show()
            } else if (action is SheetAction.Hide && state.isVisible) {
                state.hide()
            }
        }
    }
}
