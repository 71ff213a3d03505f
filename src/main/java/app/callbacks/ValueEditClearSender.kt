/*
 * Sends ValueEvent.ValueClear to the wrapped callback on every invocation.
 */
package app.callbacks

import storesettings.UiEvent

class ValueEditClearSender(private val callback: (UiEvent) -> Unit) : (() -> Unit) {
    override fun invoke() {
        callback(UiEvent.ValueEvent.ValueClear)
    }
}
