/*
 * Turns a picker index into a ClickPickerItem event sent to callback.
 */
package app.callbacks

import storesettings.UiEvent

internal class ActionIntLambda(
    private val callback: (UiEvent) -> Unit
) : (Int) -> Unit {
    override fun invoke(index: Int) { callback(UiEvent.ClickPickerEvent.ClickPickerItem(index)) }
}
