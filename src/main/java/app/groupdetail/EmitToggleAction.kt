/*
 * Callback object that sends DetailsInputShowHideAction with showHide set to false to onEvent on
 * each call.
 */
package app.groupdetail

import app.printgroups.GroupDetailAction

internal class EmitToggleAction(
    private val onEvent: (GroupDetailAction) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onEvent(GroupDetailAction.DetailsInputShowHideAction(showHide = false))
    }
}
