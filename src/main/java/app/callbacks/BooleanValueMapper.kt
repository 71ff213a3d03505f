/*
 * Turns each Boolean toggle value into an AutoDispatchCheckedChange event sent to the callback.
 */
package app.callbacks

import storesettings.UiEvent

class BooleanValueMapper(private val callback: (UiEvent) -> Unit) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
     callback(UiEvent.AutoDispatchCheckedChange(value))
  }
}
