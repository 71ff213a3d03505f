package app.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import f1.i3_2

@Composable
fun BottomSheetHandler(action: SheetAction?, state: i3_2, onShowHideChanged: (Boolean) -> Unit) {
    LaunchedEffect(state) {
        snapshotFlow {
            state.j()
        }.collect {
            onShowHideChanged(it)
        }
    }

    if (action != null) {
        // Keyed on the action object: an identical action re-runs only after action was null in
        // between.
        LaunchedEffect(action) {
            if (action is SheetAction.Show && !state.j()) {
                state.k()
            } else if (action is SheetAction.Hide && state.j()) {
                state.i()
            }
        }
    }
}
