/*
 * Turns each picked Int position into a PickerEvent2.ClickPickerItem event for the callback.
 */
package app.callbacks

import storesettings.UiEvent

class IntValueMapperThree(private val callback: (UiEvent) -> Unit) : (Int) -> Unit {
  override fun invoke(value: Int) {
     callback(UiEvent.PickerEvent2.ClickPickerItem(value))
  }
}
