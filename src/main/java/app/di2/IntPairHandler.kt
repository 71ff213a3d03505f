/*
 * Two-int callback that wraps its group id and variable index into a ClickVariableItem action for
 * onAction.
 */
package app.di2

import app.templatevariables.EditAction

class IntPairHandler(
    val onAction: (EditAction) -> Unit
) : (Int, Int) -> Unit {
    override fun invoke(groupId: Int, variableIndex: Int) {
        onAction(EditAction.VariableEvent.ClickVariableItem(groupId, variableIndex))
    }
}
