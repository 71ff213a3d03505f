/*
 * Adapts a UiEvent callback into a no-argument function emitting ValueEvent4.ValueSubmit4.
 */
package app.callbacks

import storesettings.UiEvent

class DismissActionEvent(private val callback: (UiEvent) -> Unit) : () -> Unit {
    override fun invoke() { callback(UiEvent.ValueEvent4.ValueSubmit4) }
}
