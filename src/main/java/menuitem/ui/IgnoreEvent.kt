package menuitem.ui

import menu3.MenuItem

/**
 * Accepts a MenuItem and does nothing with it.
 */
@PublishedApi
internal object IgnoreEvent : (MenuItem) -> Unit {
    override fun invoke(p1: MenuItem) = Unit
}
