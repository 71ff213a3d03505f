/*
 * Turns mode changes into fire-and-forget coroutines on the given scope.
 */
package menuitem.ui

import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each call launches a new coroutine and returns at once. The emit runs later on scope and stops
 * if scope is cancelled first.
 */
fun ModeUpdateLauncher(scope: CoroutineScope,model: MenuItemViewModel) : (targetMode: MenuItemMode, menuItemUiModel: MenuItemUiModel) -> Unit = { targetMode: MenuItemMode, menuItemUiModel: MenuItemUiModel ->
    scope.launch {
        MenuItemModeCollector(model, targetMode, menuItemUiModel)
    }
}
