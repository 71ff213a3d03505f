/*
 * Turns a tap on a batch-edit entry into a sheet action. The handler is the sheet's item-click
 * callback. Each entry either hands new composable content to onContent, or starts a sheet
 * coroutine and raises visibility through onVisibility.
 */
package menu.management.ui

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every constructor value is held and passed on unchanged to the content composables that the
 * handler builds.
 */
internal class BatchEditItemHandler(
    private val uiState: MenuUiState,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val viewModel: MenuViewModel,
    private val context: Context,
    private val onContent: (@Composable () -> Unit) -> Unit,
    private val onVisibility: (Boolean) -> Unit
) : (MenuBatchEditItem) -> Unit {
    /**
     * Update category and sale time swap the sheet content, delete hides the sheet and asks to
     * confirm; any other value does nothing.
     */
    override fun invoke(menuBatchEditItem: MenuBatchEditItem) {
        when (menuBatchEditItem) {
            MenuBatchEditItem.UpdateCategory -> onContent { EditMenuSheetContent(uiState, scope, sheetState, viewModel, context) }
            MenuBatchEditItem.DeleteSelected -> {
                scope.launch {
                    sheetSettleCoroutine(sheetState)
                }
                // Runs at once, without waiting for the launched coroutine to finish.
                onVisibility(true)
            }
            MenuBatchEditItem.UpdateMenuItemTime -> onContent { MenuBottomSheetContent(scope, sheetState, viewModel, context, uiState) }
            else -> Unit
        }
    }
}
