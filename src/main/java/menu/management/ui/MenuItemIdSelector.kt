/*
 * Maps a menu item to its id, an untyped selector function.
 */
package menu.management.ui

import menu3.MenuItem

object MenuItemIdSelector : (MenuItem) -> Any {
    override fun invoke(menuItem: MenuItem): Any = menuItem.id
}
