/*
 * Wraps a callback so each entered amount string becomes an AmountChange event.
 */
package app.callbacks

import storesettings.UiEvent

private fun AmountInputHandler(callback: (UiEvent) -> Unit): (String) -> Unit =
    { amount -> callback(UiEvent.AmountEvent.AmountChange(amount)) }
