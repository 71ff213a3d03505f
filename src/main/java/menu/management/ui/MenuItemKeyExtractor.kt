/*
 * Maps each MenuItem to its id string, which is returned unchanged.
 */
package menu.management.ui

import menu3.MenuItem

internal val MenuItemKeyExtractor: (MenuItem) -> String = { menuItem ->
    menuItem.id
}
