/*
 * A no-argument action that sends the ClickRetry event to the callback when invoked.
 */
package app.callbacks

import storesettings.UiEvent

class OpenHeptadecenaryAction(private val callback: (UiEvent) -> Unit) : () -> Unit {
  override fun invoke() {
     callback(UiEvent.ClickRetry)
  }
}
