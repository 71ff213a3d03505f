/*
 * Callback object that sends ClickAlertDismissAction to its stored onEvent handler on each call.
 */
package app.groupdetail

import app.printgroups.GroupDetailAction

internal class EmitCancelAction(
    private val onEvent: (GroupDetailAction) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onEvent(GroupDetailAction.ClickAlertDismissAction)
    }
}
