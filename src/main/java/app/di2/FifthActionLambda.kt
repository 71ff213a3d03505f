/*
 * Zero-argument callback that sends EditAction.ResetAction to the wrapped onAction handler.
 */
package app.di2

import app.templatevariables.EditAction

class FifthActionLambda(
    val onAction: (EditAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(EditAction.ResetAction)
    }
}
