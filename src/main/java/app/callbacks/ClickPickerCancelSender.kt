/*
 * Forwards the picker cancel event ClickPickerCancel5 to the wrapped callback whenever invoked.
 */
package app.callbacks

import storesettings.UiEvent

class ClickPickerCancelSender(private val callback: (UiEvent) -> Unit) : (() -> Unit) {
    override fun invoke() {
        callback(UiEvent.ClickPickerEvent.ClickPickerCancel5)
    }
}
