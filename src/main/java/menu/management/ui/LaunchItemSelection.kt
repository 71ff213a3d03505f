/*
 * Zero-argument callback that starts ItemSelectionEffect in the given scope, so a plain click
 * handler can run the suspending hide-then-select sequence.
 */
package menu.management.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchItemSelection(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val uiState: MenuUiState,
    private val onItemSelected: (String) -> Unit
) : () -> Unit {
    override fun invoke() { scope.launch { ItemSelectionEffect(sheetState, uiState, onItemSelected) } }

}
