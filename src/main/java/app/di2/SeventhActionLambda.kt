/*
 * Zero-argument callback that sends EditAction.CancelAction to the wrapped onAction handler.
 */
package app.di2

import app.templatevariables.EditAction

class SeventhActionLambda(
    val onAction: (EditAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(EditAction.CancelAction)
    }
}
