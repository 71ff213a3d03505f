/*
 * Closes the bottom sheet on invoke by launching sheetState.hide() in the scope. It calls
 * onDismiss right away, without waiting for the hide to finish.
 */
package menu.management.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class LaunchSyncMenuAction(
    private val sheetState: ModalBottomSheetState,
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }
        onDismiss()
    }
}
