/*
 * Callback object that sends ClickCancelAction to its stored onEvent handler on each call.
 */
package app.groupdetail

import app.printgroups.GroupDetailAction

internal class EmitConfirmAction(
    private val onEvent: (GroupDetailAction) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onEvent(GroupDetailAction.ClickCancelAction)
    }
}
