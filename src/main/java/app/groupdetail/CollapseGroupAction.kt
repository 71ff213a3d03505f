/*
 * Adapts the action callback into a no-argument function that asks to hide the details input.
 */
package app.groupdetail

import app.printgroups.GroupDetailAction

class CollapseGroupAction(private val onAction: (GroupDetailAction) -> Unit) : Function0<Unit> {
    override fun invoke() {
        this.onAction(GroupDetailAction.DetailsInputShowHideAction(showHide = false))
    }
}
