/*
 * Adapts the action callback to take a chosen group name and dispatch a move-items-to-group
 * action.
 */
package app.groupdetail

import app.printgroups.GroupDetailAction

class GroupNameAction(private val onAction: (GroupDetailAction) -> Unit) : Function1<String, Unit> {
    override fun invoke(groupName: String) {
        this.onAction(GroupDetailAction.MoveItemsToGroupAction(groupName))
    }
}
