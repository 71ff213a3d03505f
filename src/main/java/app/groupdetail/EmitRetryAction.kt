/*
 * Callback object that, on each call, asks onEvent to open an alert dialog by sending
 * ShowAlertDialogAction with type DELETE_GROUP.
 */
package app.groupdetail

import app.printgroups.GroupAlertDialogType
import app.printgroups.GroupDetailAction

internal class EmitRetryAction(
    private val onEvent: (GroupDetailAction) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onEvent(GroupDetailAction.ShowAlertDialogAction(alertDialogType = GroupAlertDialogType.DELETE_GROUP))
    }
}
