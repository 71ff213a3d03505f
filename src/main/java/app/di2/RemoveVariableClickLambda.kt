/*
 * Adapts a no-argument click listener to the edit-action callback, sending a remove-variable
 * click.
 */
package app.di2

import app.templatevariables.EditAction
import app.templatevariables.EditAction.VariableEvent.ClickRemoveVariable

class RemoveVariableClickLambda(private val callback: (EditAction) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(ClickRemoveVariable)
    }
}
