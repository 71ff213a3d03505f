/*
 * Adapts a Boolean listener to the shared edit-action callback by wrapping each value as a
 * visibility change.
 */
package app.di2

import app.templatevariables.EditAction
import app.templatevariables.EditAction.VariableEvent.VisibilityValueChange

class BooleanEventLambda(private val callback: (EditAction) -> Unit) : (Boolean) -> Unit {
    override fun invoke(boolean: Boolean) {
        callback(VisibilityValueChange(boolean))
    }
}
