/*
 * Keeps a modal bottom sheet in step with an optional action, and reports each change in the
 * sheet's visibility to the caller.
 */
package app.dravarex

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import prileria.AddTellaNexAction

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AddTellaNexHandler(
    action: AddTellaNexAction?,
    state: ModalBottomSheetState,
    onShowHideChanged: (Boolean) -> Unit
) {
    // Keyed on state, so this effect lives as long as the sheet. snapshotFlow emits the current
    // visibility first, then only when it changes.
    LaunchedEffect(state) {
        snapshotFlow { state.isVisible }.collect { onShowHideChanged(it) }
    }
    // Returning here removes the effect below from composition, which cancels any show or hide
    // still running once action becomes null.
    if (action == null) return
    // Re-runs only when an unequal action arrives. A Confirm while the sheet is visible, or a
    // Dismiss while it is hidden, does nothing.
    LaunchedEffect(action) {
        when {
            action is AddTellaNexAction.Confirm && !state.isVisible -> state.show()
            action is AddTellaNexAction.Dismiss && state.isVisible -> state.hide()
        }
    }
}
