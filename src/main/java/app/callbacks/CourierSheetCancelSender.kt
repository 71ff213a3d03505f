/*
 * Each invocation forwards the fixed ClickCourierCancel event to the wrapped handler.
 */
package app.callbacks

import storesettings.UiEvent

internal class CourierSheetCancelSender(
    private val callback: (UiEvent) -> Unit
) : () -> Unit {
    override fun invoke() { callback(UiEvent.ClickCourierEvent.ClickCourierCancel) }
}
