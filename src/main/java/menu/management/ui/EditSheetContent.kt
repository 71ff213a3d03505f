/*
 * Builds the three head-detail sheet actions from the shared sheet state and scope, and passes
 * them to HeadDetailSheet.
 */
package menu.management.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun EditSheetContent(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onContent: (@Composable () -> Unit) -> Unit,
    uiState: MenuUiState,
    viewModel: MenuViewModel,
    onItemSelected: (String) -> Unit
) {
    val onEdit = EditMoreBottomSheetCoroutine(sheetState, scope)
    val onAdd = ItemTapAction(onContent, uiState, scope, sheetState, viewModel)
    // Delete launches a coroutine that hides the sheet, then reports the selected category's id if
    // one is set.
    val onDelete = LaunchItemSelection(scope, sheetState, uiState, onItemSelected)

    HeadDetailSheet(
        onEdit = onEdit,
        onAdd = onAdd,
        onDelete = onDelete
    )
}
