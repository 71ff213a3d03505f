/*
 * Callback object that sends ClickSaveAction to its stored onEvent handler on each call.
 */
package app.groupdetail

import app.printgroups.GroupDetailAction

internal class EmitRefreshAction(
    private val onEvent: (GroupDetailAction) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onEvent(GroupDetailAction.ClickSaveAction)
    }
}
