/*
 * Confirm callback that reports true to the result handler, then launches sheetSettleCoroutine on
 * the sheet state.
 */
package menu.management.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class ConfirmAction(
    private val onResult: (Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val visibleState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        // Runs synchronously, so the result is delivered before the sheet coroutine starts.
        onResult(true)
        scope.launch {
            sheetSettleCoroutine(visibleState)
        }
    }
}
