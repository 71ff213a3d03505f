/*
 * A no-argument action that sends PickerEvent2.PickerCancel2 to the callback when invoked.
 */
package app.callbacks

import storesettings.UiEvent

class OpenUndecenaryAction(private val callback: (UiEvent) -> Unit) : () -> Unit {
  override fun invoke() {
     callback(UiEvent.PickerEvent2.PickerCancel2)
  }
}
