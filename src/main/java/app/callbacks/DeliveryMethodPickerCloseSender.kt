/*
 * Implements () -> Unit so a close action passes ClickPickerClose to the handler.
 */
package app.callbacks

import storesettings.UiEvent

internal class DeliveryMethodPickerCloseSender(
    private val callback: (UiEvent) -> Unit
) : () -> Unit {
    override fun invoke() { callback(UiEvent.PickerEvent.ClickPickerClose) }
}
