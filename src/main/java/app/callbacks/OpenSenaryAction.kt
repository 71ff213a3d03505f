/*
 * A no-argument action that sends ClickCourierEvent.ClickCourierClose to the callback when
 * invoked.
 */
package app.callbacks

import storesettings.UiEvent

class OpenSenaryAction(private val callback: (UiEvent) -> Unit) : () -> Unit {
  override fun invoke() {
     callback(UiEvent.ClickCourierEvent.ClickCourierClose)
  }
}
