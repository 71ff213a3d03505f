/*
 * Immutable state for the menu screen, replaced with copies on each change, as the reorder failure
 * path does by clearing isLoading and setting throwError.
 */
package menu.management.ui

import app.drilldown.MenuItemFilterItem
import menu3.Menu
import menu3.Category
import menu3.MenuItem

data class MenuUiState(
        val menu: Menu? = null,
        val selectedCategory: Category? = null,
        val selectedMenuItems: List<MenuItem> = emptyList(),
        val selectedMenuItemFilterItem: MenuItemFilterItem = MenuItemFilterItem.ALL_MENU_ITEMS,
        val isLoading: Boolean = false,
        val throwError: Boolean = false,
        val saved: Boolean = false,
        val loadMenuError: Int = 0)
