/*
 * Every invocation forwards ValueClear8 to the callback given at construction.
 */
package app.callbacks

import storesettings.UiEvent

internal class SeatTypeClearSender(
    private val callback: (UiEvent) -> Unit
) : () -> Unit {
    override fun invoke() { callback(UiEvent.ValueEvent8.ValueClear8) }
}
