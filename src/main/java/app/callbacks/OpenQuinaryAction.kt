/*
 * A no-argument action that sends ValueEvent14.ValueSubmit14 to the callback when invoked.
 */
package app.callbacks

import storesettings.UiEvent

class OpenQuinaryAction(private val callback: (UiEvent) -> Unit) : () -> Unit {
  override fun invoke() {
     callback(UiEvent.ValueEvent14.ValueSubmit14)
  }
}
