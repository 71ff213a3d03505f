/*
 * A no-argument action that sends AmountEvent.AmountCancel to the callback when invoked.
 */
package app.callbacks

import storesettings.UiEvent

class OpenOctonaryAction(private val callback: (UiEvent) -> Unit) : () -> Unit {
  override fun invoke() {
     callback(UiEvent.AmountEvent.AmountCancel)
  }
}
