/*
 * Wraps the event callback as a plain action that emits ClickPickerConfirm5 per call.
 */
package app.callbacks

import storesettings.UiEvent

internal class ProductLoadingModeConfirmSender(
    private val callback: (UiEvent) -> Unit
) : () -> Unit {
    override fun invoke() { callback(UiEvent.ClickPickerEvent.ClickPickerConfirm5) }
}
