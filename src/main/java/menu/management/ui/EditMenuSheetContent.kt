/*
 * Renders the category picker used when moving menu items: it takes the active menu's categories
 * and the selected category from the UI state and hands them to MenuItemSelectCategoryList, with
 * two callbacks built from the sheet state and coroutine scope.
 */
package menu.management.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@Composable
fun EditMenuSheetContent(
    uiState: MenuUiState,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    viewModel: MenuViewModel,
    context: Context,
) {
    // Both the menu and the selected category must be set here, or these assertions throw a
    // NullPointerException.
    val activeMenu = uiState.menu!!
    val categories = activeMenu.categories
    val selectedId = uiState.selectedCategory!!

    val onCategorySelected = LaunchCategoryListAction(sheetState, scope)
    val onMoveMenuItems = CategorySelectHandler(context, sheetState, uiState, viewModel, scope)

    MenuItemSelectCategoryList(
        categories,
        selectedId,
        Modifier,
        onCategorySelected,
        onMoveMenuItems
    )
}
