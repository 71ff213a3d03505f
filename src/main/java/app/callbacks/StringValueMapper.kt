/*
 * Wraps each entered string in a ValueEvent7.ValueChange event sent to the callback.
 */
package app.callbacks

import storesettings.UiEvent

class StringValueMapper(private val callback: (UiEvent) -> Unit) : (String) -> Unit {
  override fun invoke(value: String) {
     callback(UiEvent.ValueEvent7.ValueChange(value))
  }
}
