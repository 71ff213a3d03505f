/*
 * Callback object that sends ClickConfirmAction to its stored onEvent handler on each call.
 */
package app.groupdetail

import app.printgroups.GroupDetailAction

internal class EmitDismissAction(
    private val onEvent: (GroupDetailAction) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onEvent(GroupDetailAction.ClickConfirmAction)
    }
}
