/*
 * Accepts any MenuItemFilterItem and ignores it, serving as a no-op callback.
 */
package menu.management.ui

import app.drilldown.MenuItemFilterItem

object EmptyItemConsumer : Function1<MenuItemFilterItem, Unit> {
    override fun invoke(item: MenuItemFilterItem) {
        // Empty implementation
    }
}
