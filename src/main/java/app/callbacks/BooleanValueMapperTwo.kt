/*
 * Turns each Boolean toggle value into an OfferDineInCheckedChange event sent to the callback.
 */
package app.callbacks

import storesettings.UiEvent

class BooleanValueMapperTwo(private val callback: (UiEvent) -> Unit) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
     callback(UiEvent.OfferDineInCheckedChange(value))
  }
}
