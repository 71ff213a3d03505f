/*
 * Holds a MenuItem with its callback, so invoking it passes that item to the callback.
 */
package menu.management.ui

import menu3.MenuItem

internal class ItemLongClickAction(
    val onClick: Function1<MenuItem, Unit>,
    val item: MenuItem
) : Function0<Unit> {
    override fun invoke() {
        this.onClick(item)
    }
}
