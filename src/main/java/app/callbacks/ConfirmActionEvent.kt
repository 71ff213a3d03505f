/*
 * Adapts a UiEvent callback into a no-argument function that emits
 * ClickCourierEvent.ClickCourierConfirm.
 */
package app.callbacks

import storesettings.UiEvent

class ConfirmActionEvent(private val callback: (UiEvent) -> Unit) : () -> Unit {
    override fun invoke() { callback(UiEvent.ClickCourierEvent.ClickCourierConfirm) }
}
