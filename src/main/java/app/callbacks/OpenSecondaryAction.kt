/*
 * A no-argument action that sends ValueEvent6.ValueSubmit6 to the callback when invoked.
 */
package app.callbacks

import storesettings.UiEvent

class OpenSecondaryAction(private val callback: (UiEvent) -> Unit) : () -> Unit {
  override fun invoke() {
     callback(UiEvent.ValueEvent6.ValueSubmit6)
  }
}
