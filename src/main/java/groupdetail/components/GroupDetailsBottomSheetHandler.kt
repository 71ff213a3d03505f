/*
 * Keeps a modal bottom sheet in step with the view state's requested sheet type and reports
 * visibility changes through a callback.
 */
package groupdetail.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import app.printgroups.BottomSheetType
import app.printgroups.GroupDetailViewState

/**
 * Composable function for handling the GroupDetails bottomsheet logic.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GroupDetailsBottomSheetHandler(
    viewState: GroupDetailViewState?,
    state: ModalBottomSheetState,
    onShowHideChanged: (Boolean) -> Unit
) {

    // Restarts only for a new state object; it also reports visibility changes caused by the show
    // and hide calls below.
    LaunchedEffect(state) {
        snapshotFlow { state.isVisible }
            .collect { isShown ->
                onShowHideChanged.invoke(isShown)
            }
    }

    val bottomSheetType = viewState?.bottomSheet
    // Reruns when the requested type changes; a null view state or type leaves the sheet as it is.
    LaunchedEffect(bottomSheetType) {
        if (bottomSheetType != null && bottomSheetType != BottomSheetType.NONE && !state.isVisible) {
            state.show()
        } else if (bottomSheetType == BottomSheetType.NONE && state.isVisible) {
            state.hide()
        }
    }
}
