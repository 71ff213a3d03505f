/*
 * Builds the callback run when a time is picked. It launches a coroutine on the given scope that
 * hides the sheet and then emits a screen state holding the picked hour.
 */
package menuitem.ui

import androidx.compose.material.ModalBottomSheetState
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemState
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu3.MenuItemHour

internal fun SaveItemHandler(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    viewModel: MenuItemViewModel,
    mode: MenuItemMode,
    uiState: MenuItemState
): (MenuItemHour) -> Unit = {
    scope.launch {
        // The sheet is hidden before the update is emitted.
        sheetState.hide()
        // The model comes from the uiState captured when the handler was built, so later state
        // changes are not seen here; only menuItemHour is replaced.
        val updatedUiModel = uiState
            .getMenuItemUiModel()
            .copy(menuItemHour = it)
        // The emitted state is marked UPDATE_IN_MEMORY and keeps the caller's mode.
        viewModel.events.emit(
            MenuItemScreenUiState(
                mode = mode,
                itemState = MenuItemState.Success(
                    menuItemUiModel = updatedUiModel,
                    menuItemOperation = MenuItemOperation.UPDATE_IN_MEMORY,
                )
            )
        )
    }
}
