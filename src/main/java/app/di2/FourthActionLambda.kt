/*
 * Zero-argument callback that sends EditAction.SpacingEvent.SpacingOpen to the wrapped onAction
 * handler.
 */
package app.di2

import app.templatevariables.EditAction

class FourthActionLambda(
    val onAction: (EditAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(EditAction.SpacingEvent.SpacingOpen)
    }
}
