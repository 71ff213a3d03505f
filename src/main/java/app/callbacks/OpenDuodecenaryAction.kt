/*
 * A no-argument action that sends ValueEvent8.ValueCancel8 to the callback when invoked.
 */
package app.callbacks

import storesettings.UiEvent

class OpenDuodecenaryAction(private val callback: (UiEvent) -> Unit) : () -> Unit {
  override fun invoke() {
     callback(UiEvent.ValueEvent8.ValueCancel8)
  }
}
