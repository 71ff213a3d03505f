/*
 * Passes each Int it receives to the callback as ClickCourierEvent.ClickPickerItem.
 */
package app.callbacks

import storesettings.UiEvent

class IndexedValueEvent(private val callback: (UiEvent) -> Unit) : (Int) -> Unit {
    override fun invoke(it: Int) { callback(UiEvent.ClickCourierEvent.ClickPickerItem(it)) }
}
