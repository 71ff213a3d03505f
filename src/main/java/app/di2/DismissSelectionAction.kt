/*
 * Adapts a callback into a no-argument function that emits the add-button click event.
 */
package app.di2

import app.templatevariables.EditAction

class DismissSelectionAction(
    private val callback: (EditAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(EditAction.VariableEvent.ClickAddButton)
    }
}
