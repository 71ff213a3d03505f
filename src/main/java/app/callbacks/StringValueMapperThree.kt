/*
 * Wraps each entered string in a ValueEvent.ValueChange event sent to the callback.
 */
package app.callbacks

import storesettings.UiEvent

class StringValueMapperThree(private val callback: (UiEvent) -> Unit) : (String) -> Unit {
  override fun invoke(value: String) {
     callback(UiEvent.ValueEvent.ValueChange(value))
  }
}
