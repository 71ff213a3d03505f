/*
 * Adapts a callback into a Boolean listener emitting BalancePaymentPriorityCheckedChange with the
 * value.
 */
package app.callbacks

import storesettings.UiEvent

private fun BooleanCheckHandler(callback: (UiEvent) -> Unit): (Boolean) -> Unit =
    { callback(UiEvent.BalancePaymentPriorityCheckedChange(it)) }
