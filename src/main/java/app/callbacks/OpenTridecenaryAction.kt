/*
 * A no-argument action that sends AmountKeypadEvent.AmountKeypadCancel to the callback when
 * invoked.
 */
package app.callbacks

import storesettings.UiEvent

class OpenTridecenaryAction(private val callback: (UiEvent) -> Unit) : () -> Unit {
  override fun invoke() {
     callback(UiEvent.AmountKeypadEvent.AmountKeypadCancel)
  }
}
