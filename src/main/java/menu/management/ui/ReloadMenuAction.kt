/*
 * Zero-argument action that launches expandSheetCoroutine on the sheet state in the given scope,
 * so callers need not suspend.
 */
package menu.management.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class ReloadMenuAction(
    private val state: ModalBottomSheetState,
    private val scope: CoroutineScope
): () -> Unit {
    override fun invoke() {
        scope.launch {
            expandSheetCoroutine(state)
        }
    }

}
