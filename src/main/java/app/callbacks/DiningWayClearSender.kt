/*
 * Each call pushes ValueClear7, with no payload, into the supplied event callback.
 */
package app.callbacks

import storesettings.UiEvent

internal class DiningWayClearSender(
    private val callback: (UiEvent) -> Unit
) : () -> Unit {
    override fun invoke() { callback(UiEvent.ValueEvent7.ValueClear7) }
}
