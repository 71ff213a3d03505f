/*
 * No-argument adapter that dispatches ClickSelectAllAction through the given callback.
 */
package app.groupdetail

import app.printgroups.GroupDetailAction

class ReorderItemsAction(private val onAction: (GroupDetailAction) -> Unit) : Function0<Unit> {
    override fun invoke() {
        this.onAction(GroupDetailAction.ClickSelectAllAction)
    }
}
