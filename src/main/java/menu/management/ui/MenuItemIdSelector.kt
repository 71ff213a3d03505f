/*
 * Function object that maps a MenuItem2 to its id, typed as Any.
 */
package menu.management.ui

import menu3.MenuItem2

object MenuItemIdSelector : (MenuItem2) -> Any {
    override fun invoke(menuItem: MenuItem2): Any = menuItem.id
}
