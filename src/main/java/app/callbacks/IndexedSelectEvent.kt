/*
 * Passes each Int it receives to the callback as ClickCourierEvent.ClickCourierItem.
 */
package app.callbacks

import storesettings.UiEvent

class IndexedSelectEvent(private val callback: (UiEvent) -> Unit) : (Int) -> Unit {
    override fun invoke(it: Int) { callback(UiEvent.ClickCourierEvent.ClickCourierItem(it)) }
}
