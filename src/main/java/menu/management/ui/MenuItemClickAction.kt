/*
 * Wraps a fixed menu item into a no-argument handler that calls onClick with it.
 */
package menu.management.ui

import menu3.MenuItem

internal fun MenuItemClickAction(onClick: (MenuItem) -> Unit, menuItem: MenuItem): () -> Unit = {
    onClick(menuItem)
}
