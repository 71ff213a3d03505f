/*
 * Adapts a no-argument click listener to the edit-action callback, sending a slider click.
 */
package app.di2

import app.templatevariables.EditAction
import app.templatevariables.EditAction.VariableEvent.ClickSlider

class SliderClickLambda(private val callback: (EditAction) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(ClickSlider)
    }
}
