/*
 * Wraps each entered amount string in an AmountKeypadEvent.AmountChange and forwards it to the
 * callback.
 */
package app.callbacks

import storesettings.UiEvent

class AmountValueMapper(private val callback: (UiEvent) -> Unit) : (String) -> Unit {
  override fun invoke(amount: String) {
     callback(UiEvent.AmountKeypadEvent.AmountChange(amount))
  }
}
