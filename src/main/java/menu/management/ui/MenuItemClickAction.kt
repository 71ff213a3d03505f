/*
 * Captures one menu item and returns a no-argument handler that passes that same item to onClick
 * on each call.
 */
package menu.management.ui

import menu3.MenuItem2

internal fun MenuItemClickAction(onClick: (MenuItem2) -> Unit, menuItem: MenuItem2): () -> Unit = {
    onClick(menuItem)
}
