package app.storesettings

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import storesettings.SettingsEvent

@ExperimentalMaterialApi
@Composable
fun BottomSheetHandler(
    event: SettingsEvent?,
    state: ModalBottomSheetState,
    onShowHideChanged: (Boolean) -> Unit
) {
    // Report every change of the sheet's visibility
    // through onShowHideChanged
    LaunchedEffect(state) {
        // Emits the current visibility first, then only on change. Keyed on state, so a new sheet
        // state restarts collection.
        snapshotFlow { state.isVisible }
            .collect { onShowHideChanged(it) }
    }

    // A null event launches no show/hide effect; only the visibility reporting runs.
    event?.let {
        // Show the sheet on a ready event and hide it
        // on a cancel event
        LaunchedEffect(event) {
            // Keyed on event, so an equal event does not re-run this. A new event cancels a
            // pending show or hide. The visibility guards skip already-reached targets.
            when {
                event is SettingsEvent.ReadyEvent &&
                        !state.isVisible -> {
                    state.show()
                }
                event is SettingsEvent.CancelEvent &&
                        state.isVisible -> {
                    state.hide()
                }
                else -> Unit
            }
        }
    }
}
