/*
 * String callback that wraps each new value in a ValueChange action and passes it to onAction.
 */
package app.di2

import app.templatevariables.EditAction

class TextInputHandler(
    val onAction: (EditAction) -> Unit
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        onAction(EditAction.TextInputEvent.ValueChange(newValue))
    }
}
