/*
 * Adapts the callback to take the entered name and dispatch a rename-group action.
 */
package app.groupdetail

import app.printgroups.GroupDetailAction

class RenameGroupAction(private val onAction: (GroupDetailAction) -> Unit) : Function1<String, Unit> {
    override fun invoke(newName: String) {
        this.onAction(GroupDetailAction.RenameGroupAction(newName))
    }
}
