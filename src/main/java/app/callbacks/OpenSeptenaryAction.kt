/*
 * A no-argument action that sends ValueEvent7.ValueCancel7 to the callback when invoked.
 */
package app.callbacks

import storesettings.UiEvent

class OpenSeptenaryAction(private val callback: (UiEvent) -> Unit) : () -> Unit {
  override fun invoke() {
     callback(UiEvent.ValueEvent7.ValueCancel7)
  }
}
