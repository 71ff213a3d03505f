/*
 * Turns each picked Int position into a PickerEvent.ClickPickerItem event for the callback.
 */
package app.callbacks

import storesettings.UiEvent

class IntValueMapperTwo(private val callback: (UiEvent) -> Unit) : (Int) -> Unit {
  override fun invoke(value: Int) {
     callback(UiEvent.PickerEvent.ClickPickerItem(value))
  }
}
