/*
 * Shows the more-options sheet with a hide action as its dismiss handler; the trailing lambda
 * calls onDismiss first, then launches the sheet-hiding effect in the given scope.
 */
package menu.management.ui

import androidx.compose.runtime.Composable
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun MoreOptionsSheetContent(
    sheetState: ModalBottomSheetState,
    onDismiss: () -> Unit,
    scope: CoroutineScope
) {
    MoreOptionsSheet(onDismiss = HideHeadDetailSheetAction(sheetState, scope)) {
        onDismiss()
        scope.launch {
            HideHeadDetailSheetEffect(sheetState)(this)
        }
    }
}
