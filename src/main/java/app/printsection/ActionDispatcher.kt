package app.printsection

import app.addtogroup.AddToGroupAction

/**
 * Invoking this sends ConfirmMoveAction, so it works as a no-argument callback.
 */
class ActionDispatcher(private val onAction: (AddToGroupAction) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onAction(ConfirmMoveAction)
    }
}
