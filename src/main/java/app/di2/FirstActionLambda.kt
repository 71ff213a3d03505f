/*
 * Zero-argument callback that forwards a TextInputFocus edit action to the given onAction handler.
 */
package app.di2

import app.templatevariables.EditAction

class FirstActionLambda(
    val onAction: (EditAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(EditAction.TextInputEvent.TextInputFocus)
    }
}
