/*
 * Adapts a UiEvent callback into a no-argument function emitting ValueEvent6.ValueClear6.
 */
package app.callbacks

import storesettings.UiEvent

class ResetActionEvent(private val callback: (UiEvent) -> Unit) : () -> Unit {
    override fun invoke() { callback(UiEvent.ValueEvent6.ValueClear6) }
}
