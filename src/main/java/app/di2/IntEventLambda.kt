/*
 * Adapts an Int listener to the edit-action callback by wrapping each value as a slider value
 * change.
 */
package app.di2

import app.templatevariables.EditAction
import app.templatevariables.EditAction.VariableEvent.SliderValueChange

class IntEventLambda(private val callback: (EditAction) -> Unit) : (Int) -> Unit {
    override fun invoke(value: Int) {
        callback(SliderValueChange(value))
    }
}
