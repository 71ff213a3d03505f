/*
 * Wraps a GroupDetailAction callback as a no-argument function that sends a hide-details action.
 */
package app.groupdetail

import app.printgroups.GroupDetailAction

class CollapseAction(private val onAction: (GroupDetailAction) -> Unit) : Function0<Unit> {
    override fun invoke() {
        this.onAction(GroupDetailAction.DetailsInputShowHideAction(showHide = false))
    }
}
