/*
 * Wraps each received string in a ValueChange event and passes it to the callback.
 */
package app.callbacks

import storesettings.UiEvent

class StringEventSender(private val callback: (UiEvent) -> Unit) : ((String) -> Unit) {
    override fun invoke(it: String) {
        callback(UiEvent.ValueEvent.ValueChange(it))
    }
}
