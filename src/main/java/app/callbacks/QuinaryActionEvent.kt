/*
 * Adapts a UiEvent callback into a no-argument function emitting ValueEvent3.ValueClear3.
 */
package app.callbacks

import storesettings.UiEvent

class QuinaryActionEvent(private val callback: (UiEvent) -> Unit) : () -> Unit {
    override fun invoke() { callback(UiEvent.ValueEvent3.ValueClear3) }
}
