/*
 * Adapts a UiEvent callback into a no-argument function emitting ValueEvent3.ValueCancel3.
 */
package app.callbacks

import storesettings.UiEvent

class SecondaryActionEvent(private val callback: (UiEvent) -> Unit) : () -> Unit {
    override fun invoke() { callback(UiEvent.ValueEvent3.ValueCancel3) }
}
