/*
 * Singleton callback that takes a MenuItem2 and ignores it, returning Unit.
 */
package menuitem.ui

import menu3.MenuItem2

@PublishedApi
internal object IgnoreEvent : (MenuItem2) -> Unit {
    override fun invoke(p1: MenuItem2) = Unit
}
