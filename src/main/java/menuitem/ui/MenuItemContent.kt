/*
 * Shows the menu item hour screen for the current state. Both of its callbacks are built from the
 * same coroutine scope and bottom sheet state, so the sheet they open and close is the same one.
 */
package menuitem.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemState
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemViewModel
import kotlinx.coroutines.CoroutineScope
import menu3.MenuItemHour

@Composable
private fun MenuItemContent(
    uiState: MenuItemState,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    viewModel: MenuItemViewModel,
    mode: MenuItemMode
) {
    // When the UI model has no hour yet, a default MenuItemHour is used, so the screen always gets
    // a non-null value.
    val menuItemHourState = uiState.menuItemUiModel.menuItemHour ?: MenuItemHour()
    // Starting the from-time pick only shows the sheet. A picked time hides it and emits the update.
    MenuItemHourScreen(
        menuItemHourState = menuItemHourState,
        onFromTimeSelection = SheetShowHandler(scope, sheetState),
        onTimeSelected = SaveItemHandler(scope, sheetState, viewModel, mode, uiState)
    )
}
