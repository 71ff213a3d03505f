/*
 * Returns a callback that launches a coroutine in the given scope to show the modal bottom sheet.
 */
package menuitem.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun SheetShowHandler(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState
): () -> Unit = {
    scope.launch {
        sheetState.show()
    }
}
