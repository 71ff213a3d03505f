/*
 * Builds the handler for a category choice. Each call starts hiding the bottom sheet in the given
 * scope and then asks the view model to load the chosen category's id.
 */
package menu.management.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu3.Menu
import menu3.Category

/**
 * The Menu argument is ignored; only category.id is passed to loadMenu.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun NewCategorySelectedHandler(
    coroutineScope: CoroutineScope,
    viewModel: MenuViewModel,
    sheetState: ModalBottomSheetState,
): (Category, Menu) -> Unit =
    { category, _ ->
        coroutineScope.launch {
            // launch returns at once, so loadMenu is called without waiting for the sheet to
            // finish hiding.
            sheetState.hide()
        }
        viewModel.loadMenu(category.id)
    }
