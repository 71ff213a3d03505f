/*
 * Wraps a ManageMenuDialogContent in a composable lambda and passes it to the content callback.
 * The same sheet state and scope then drive EditMenuSheetExpander.
 */
package menu.management.ui

import androidx.compose.runtime.Composer
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hands the dialog content to the sheet host, then expands the sheet.
class SheetShowAction(
    private val content: (Function2<Composer, Int, Unit>) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onDismiss: () -> Unit,
    private val onExpandedChange: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        content(
            androidx.compose.runtime.internal.composableLambdaInstance(-2125066532, true, ManageMenuDialogContent(sheetState, onDismiss, onExpandedChange, scope))
        )
        // launch returns at once, so invoke does not wait for EditMenuSheetExpander to finish.
        scope.launch {
            EditMenuSheetExpander(sheetState)
        }
    }
}
