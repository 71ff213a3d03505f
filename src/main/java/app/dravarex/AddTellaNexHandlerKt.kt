package app.dravarex

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import prileria.AddTellaNexAction

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AddTellaNexHandler(
    action: AddTellaNexAction?,
    state: SheetState,
    onShowHideChanged: (Boolean) -> Unit
) {
    // Keyed on state alone, so visibility is reported even when action is null.
    LaunchedEffect(state) {
        snapshotFlow { state.isVisible }.collect { onShowHideChanged(it) }
    }
    if (action == null) return
    LaunchedEffect(action) {
        // Acts only when visibility differs from the action, so repeating the current state does
        // nothing.
        when {
            action is AddTellaNexAction.Confirm && !state.isVisible -> state.show()
            action is AddTellaNexAction.Dismiss && state.isVisible -> state.hide()
        }
    }
}
