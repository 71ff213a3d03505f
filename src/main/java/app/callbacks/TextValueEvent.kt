/*
 * Passes each String it receives to the callback as ValueEvent4.ValueChange.
 */
package app.callbacks

import storesettings.UiEvent

class TextValueEvent(private val callback: (UiEvent) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) { callback(UiEvent.ValueEvent4.ValueChange(it)) }
}
