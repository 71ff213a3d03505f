/*
 * Forwards PickerEvent.ClickPickerCancel to the wrapped callback whenever it is invoked.
 */
package app.callbacks

import storesettings.UiEvent

class PickerCancelSender(private val callback: (UiEvent) -> Unit) : (() -> Unit) {
    override fun invoke() {
        callback(UiEvent.PickerEvent.ClickPickerCancel)
    }
}
