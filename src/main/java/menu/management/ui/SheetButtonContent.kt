/*
 * Returns composable content for the sheet button: an EditCategoryView built with Category(0) and
 * the current menu. Category changes go to LaunchNewSheetAction and creation goes to
 * NewCategorySelectedHandler, and both share the same scope and sheet state. The state is read
 * when this function is called, so later UI state needs a fresh call.
 */
package menu.management.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.callback.EditCategoryView
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import kotlinx.coroutines.CoroutineScope
import menu3.Category

@OptIn(ExperimentalMaterialApi::class)
internal fun SheetButtonContent(
    state: MenuUiState,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    viewModel: MenuViewModel
): @Composable () -> Unit = {
    EditCategoryView(
        category = Category(0),
        showDivider = true,
        menu = state.menu,
        onCategoryChange = LaunchNewSheetAction(sheetState, scope),
        onCreate = NewCategorySelectedHandler(scope, viewModel, sheetState),
        contentDescription = "new_button"
    )
}
