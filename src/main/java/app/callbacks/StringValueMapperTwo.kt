/*
 * Wraps each entered string in a ValueEvent8.ValueChange event sent to the callback.
 */
package app.callbacks

import storesettings.UiEvent

class StringValueMapperTwo(private val callback: (UiEvent) -> Unit) : (String) -> Unit {
  override fun invoke(value: String) {
     callback(UiEvent.ValueEvent8.ValueChange(value))
  }
}
