/*
 * Zero-argument callback that sends EditAction.DismissAction to the wrapped onAction handler.
 */
package app.di2

import app.templatevariables.EditAction

class ThirdActionLambda(
    val onAction: (EditAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(EditAction.DismissAction)
    }
}
