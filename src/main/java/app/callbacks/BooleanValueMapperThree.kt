/*
 * Turns each Boolean toggle value into an OfferTakeAwayCheckedChange event sent to the callback.
 */
package app.callbacks

import storesettings.UiEvent

class BooleanValueMapperThree(private val callback: (UiEvent) -> Unit) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
     callback(UiEvent.OfferTakeAwayCheckedChange(value))
  }
}
