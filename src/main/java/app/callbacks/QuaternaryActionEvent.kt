/*
 * Adapts a UiEvent callback into a no-argument function emitting
 * ClickPickerEvent.ClickPickerClose5.
 */
package app.callbacks

import storesettings.UiEvent

class QuaternaryActionEvent(private val callback: (UiEvent) -> Unit) : () -> Unit {
    override fun invoke() { callback(UiEvent.ClickPickerEvent.ClickPickerClose5) }
}
