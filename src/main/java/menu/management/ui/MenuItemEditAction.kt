/*
 * Wraps a callback and its menu item so callers can trigger editing without passing arguments.
 */
package menu.management.ui

import menu3.MenuItem

class MenuItemEditAction(
    private val callback: (MenuItem) -> Unit,
    private val menuItem: MenuItem,
) : () -> Unit {
    override fun invoke() {
        callback(
            menuItem
        )
    }
}
