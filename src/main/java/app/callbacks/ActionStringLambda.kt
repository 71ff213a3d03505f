/*
 * Turns typed text into a ValueChange event sent to callback.
 */
package app.callbacks

import storesettings.UiEvent

internal class ActionStringLambda(
    private val callback: (UiEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) { callback(UiEvent.ValueEvent13.ValueChange(text)) }
}
