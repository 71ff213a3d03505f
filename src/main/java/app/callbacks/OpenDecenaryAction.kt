/*
 * A no-argument action that sends AmountKeypadEvent.AmountKeypadSubmit to the callback when
 * invoked.
 */
package app.callbacks

import storesettings.UiEvent

class OpenDecenaryAction(private val callback: (UiEvent) -> Unit) : () -> Unit {
  override fun invoke() {
     callback(UiEvent.AmountKeypadEvent.AmountKeypadSubmit)
  }
}
