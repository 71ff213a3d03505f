/*
 * Holds one menu item and a callback so that the item can be handed over later through a
 * no-argument call.
 */
package menu.management.ui

import menu3.MenuItem

class MenuItemDeleteAction(
    private val callback: (MenuItem) -> Unit,
    private val menuItem: MenuItem
) : () -> Unit {

    override fun invoke() {
        callback(menuItem)
    }
}
