/*
 * Callback object that sends a new DisplayChecksAction, built with default arguments, to onEvent
 * on each call.
 */
package app.groupdetail

import app.printgroups.GroupDetailAction

internal class EmitSelectAllAction(
    private val onEvent: (GroupDetailAction) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onEvent(GroupDetailAction.DisplayChecksAction())
    }
}
