/*
 * Callback object that sends ClickRenameAction to its stored onEvent handler on each call.
 */
package app.groupdetail

import app.printgroups.GroupDetailAction

internal class EmitClearAction(
    private val onEvent: (GroupDetailAction) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onEvent(GroupDetailAction.ClickRenameAction)
    }
}
