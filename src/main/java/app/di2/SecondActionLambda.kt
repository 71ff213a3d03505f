/*
 * Zero-argument callback that forwards a TextInputClear edit action to the given onAction handler.
 */
package app.di2

import app.templatevariables.EditAction

class SecondActionLambda(
    val onAction: (EditAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(EditAction.TextInputEvent.TextInputClear)
    }
}
