/*
 * A no-argument callback that launches newMenuLoadCoroutine with the sheet state in the given
 * scope. This lets plain, non-suspending UI handlers start that suspend function.
 */
package menu.management.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class StartSheetJobAction(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            newMenuLoadCoroutine(sheetState)
        }
    }
}
