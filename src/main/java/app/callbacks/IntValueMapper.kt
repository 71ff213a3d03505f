/*
 * Turns each Int value into a ValueEvent14.ValueChange event sent to the callback.
 */
package app.callbacks

import storesettings.UiEvent

class IntValueMapper(private val callback: (UiEvent) -> Unit) : (Int) -> Unit {
  override fun invoke(value: Int) {
     callback(UiEvent.ValueEvent14.ValueChange(value))
  }
}
