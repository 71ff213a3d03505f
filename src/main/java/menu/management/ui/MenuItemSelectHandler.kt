/*
 * Toggles a single menu item's availability by launching a view model call in the supplied
 * coroutine scope.
 */
package menu.management.ui

import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu3.MenuItem

class MenuItemSelectHandler(
    private val scope: CoroutineScope,
    private val viewModel: MenuViewModel,
) : (MenuItem) -> Unit {
    override fun invoke(menuItem: MenuItem) {
        // The call runs inside the launched coroutine, so invoke returns before the change
        // completes.
        scope.launch {
            // Negates onShelf, so an item on the shelf is sent with isActive false and an
            // off-shelf item with isActive true.
            viewModel.changeMenuItemsAvailability(
                listOf(menuItem),
                isActive = !menuItem.onShelf,
                isBatch = false,
            )
        }
    }
}
