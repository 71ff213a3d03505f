/*
 * Zero-argument callback that sends EditAction.AddGroupAction to the wrapped onAction handler.
 */
package app.di2

import app.templatevariables.EditAction

class SixthActionLambda(
    val onAction: (EditAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(EditAction.AddGroupAction)
    }
}
