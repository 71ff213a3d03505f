/*
 * Usable wherever a () -> Unit is expected; each call emits AmountSubmit.
 */
package app.callbacks

import storesettings.UiEvent

internal class DeliveryFeeSubmitSender(
    private val callback: (UiEvent) -> Unit
) : () -> Unit {
    override fun invoke() { callback(UiEvent.AmountEvent.AmountSubmit) }
}
