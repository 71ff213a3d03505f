/*
 * Turns the action callback into a no-argument function that dispatches the same hide-details
 * action.
 */
package app.groupdetail

import app.printgroups.GroupDetailAction

class CollapseItemAction(private val onAction: (GroupDetailAction) -> Unit) : Function0<Unit> {
    override fun invoke() {
        this.onAction(GroupDetailAction.DetailsInputShowHideAction(showHide = false))
    }
}
