/*
 * A no-argument callable that sends ConfirmMoveAction to the given action handler when invoked.
 */
package app.printsection

import app.addtogroup.AddToGroupAction
import app.addtogroup.AddToGroupAction.ConfirmMoveAction

class ActionDispatcher(private val onAction: (AddToGroupAction) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onAction(ConfirmMoveAction)
    }
}
