/*
 * Gives a menu item's id as its String key, so two items with the same id also share a key.
 */
package menu.management.ui

import menu3.MenuItem2

internal val MenuItemKeyExtractor: (MenuItem2) -> String = { menuItem ->
    menuItem.id
}
