/*
 * Turns each Boolean toggle value into a NumberOfDinnersCheckedChange event sent to the callback.
 */
package app.callbacks

import storesettings.UiEvent

class BooleanValueMapperFour(private val callback: (UiEvent) -> Unit) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
     callback(UiEvent.NumberOfDinnersCheckedChange(value))
  }
}
