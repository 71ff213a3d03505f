/*
 * Adapts a no-argument click listener to the edit-action callback, sending a save-button click.
 */
package app.di2

import app.templatevariables.EditAction
import app.templatevariables.EditAction.VariableEvent.ClickSaveButton

class SaveClickLambda(private val callback: (EditAction) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(ClickSaveButton)
    }
}
