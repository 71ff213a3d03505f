/*
 * A no-argument action that sends ValueEvent11.ValueClear11 to the callback when invoked.
 */
package app.callbacks

import storesettings.UiEvent

class OpenQuaternaryAction(private val callback: (UiEvent) -> Unit) : () -> Unit {
  override fun invoke() {
     callback(UiEvent.ValueEvent11.ValueClear11)
  }
}
