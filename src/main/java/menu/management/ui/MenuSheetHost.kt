/*
 * Hosts the batch-edit sheet. Its close action goes to BatchEditCloseLauncher, and its item clicks
 * go to a BatchEditItemHandler that carries the content and visibility callbacks through
 * unchanged.
 */
package menu.management.ui

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun MenuSheetHost(
    showHandle: Boolean,
    showScrim: Boolean,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    uiState: MenuUiState,
    viewModel: MenuViewModel,
    context: Context,
    onContent: (@Composable () -> Unit) -> Unit,
    onVisibility: (Boolean) -> Unit
) {
    // Handle and scrim flags pass straight through; a new handler and close launcher are built on
    // each recomposition.
    MenuBatchEditSheet(
        onClose = BatchEditCloseLauncher(sheetState, scope),
        onItemClick = BatchEditItemHandler(uiState, scope, sheetState, viewModel, context, onContent, onVisibility),
        showHandle = showHandle,
        showScrim = showScrim
    )
}
