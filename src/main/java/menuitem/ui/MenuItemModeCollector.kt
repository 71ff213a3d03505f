/*
 * Pushes a mode change for the menu item screen into the view model's event stream.
 */
package menuitem.ui

import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemState
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemViewModel

suspend fun MenuItemModeCollector(model: MenuItemViewModel,targetMode: MenuItemMode,menuItemUiModel: MenuItemUiModel ) {
    // The item is wrapped in a Success state tagged UPDATE_IN_MEMORY, alongside the target mode.
    model.events.emit(MenuItemScreenUiState(targetMode, MenuItemState.Success(menuItemUiModel, MenuItemOperation.UPDATE_IN_MEMORY)))
}
