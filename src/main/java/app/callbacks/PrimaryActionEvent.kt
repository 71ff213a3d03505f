/*
 * Adapts a UiEvent callback into a no-argument function emitting ValueEvent2.ValueClear2.
 */
package app.callbacks

import storesettings.UiEvent

class PrimaryActionEvent(private val callback: (UiEvent) -> Unit) : () -> Unit {
    override fun invoke() { callback(UiEvent.ValueEvent2.ValueClear2) }
}
