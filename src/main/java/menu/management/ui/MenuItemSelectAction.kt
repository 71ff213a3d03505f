/*
 * Pairs one menu item with a callback, firing it on a plain call.
 */
package menu.management.ui

import menu3.MenuItem

class MenuItemSelectAction(
    private val callback: (MenuItem) -> Unit,
    private val menuItem: MenuItem
) : () -> Unit {

    override fun invoke() {
        callback(menuItem)
    }
}
