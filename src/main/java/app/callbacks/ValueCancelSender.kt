/*
 * Sends ValueEvent.ValueCancel to the wrapped callback each time it is invoked.
 */
package app.callbacks

import storesettings.UiEvent

class ValueCancelSender(private val callback: (UiEvent) -> Unit) : (() -> Unit) {
    override fun invoke() {
        callback(UiEvent.ValueEvent.ValueCancel)
    }
}
