/*
 * Binds one menu item to a callback, so it can serve as a no-argument click handler.
 */
package menu.management.ui

import menu3.MenuItem2

internal class ItemClickAction(
    val onClick: Function1<MenuItem2, Unit>,
    val item: MenuItem2
) : Function0<Unit> {
    override fun invoke() {
        this.onClick(item)
    }
}
