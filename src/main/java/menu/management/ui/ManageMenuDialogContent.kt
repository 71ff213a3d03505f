/*
 * Composable wrapper that builds the edit-menu bottom sheet and wires its three actions to one
 * shared sheet state and coroutine scope.
 */
package menu.management.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class ManageMenuDialogContent(
    private val state: ModalBottomSheetState,
    private val onDismiss: () -> Unit,
    private val onConfirm: (Boolean) -> Unit,
    private val scope : CoroutineScope,
) {
    @Composable
    operator fun invoke() {
        // New action objects are created on each recomposition. onDismiss goes only to the sync
        // action, and onConfirm only to the confirm action.
        EditMenuBottomSheet(
            showNewMenuTellaNex = ShowEditMenuSheetAction(state, scope),
            launchSyncMenuActivity = LaunchSyncMenuAction(state, onDismiss, scope),
            confirmAction = ConfirmAction(
                onResult = onConfirm,
                scope = scope,
                visibleState = state
            )
        )
    }
}
