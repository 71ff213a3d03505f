/*
 * A no-argument action that sends AmountEvent.AmountClear to the callback when invoked.
 */
package app.callbacks

import storesettings.UiEvent

class OpenTetradecenaryAction(private val callback: (UiEvent) -> Unit) : () -> Unit {
  override fun invoke() {
     callback(UiEvent.AmountEvent.AmountClear)
  }
}
