/*
 * A no-argument action that sends ValueEvent8.ValueSubmit8 to the callback when invoked.
 */
package app.callbacks

import storesettings.UiEvent

class OpenHexadecenaryAction(private val callback: (UiEvent) -> Unit) : () -> Unit {
  override fun invoke() {
     callback(UiEvent.ValueEvent8.ValueSubmit8)
  }
}
