/*
 * No-argument adapter that, through the callback, asks for the REMOVE_ITEMS confirmation dialog to
 * be shown.
 */
package app.groupdetail

import app.printgroups.GroupAlertDialogType as AlertDialogInfo
import app.printgroups.GroupDetailAction

class SetModeAction(private val onAction: (GroupDetailAction) -> Unit) : Function0<Unit> {
    override fun invoke() {
        this.onAction(GroupDetailAction.ShowAlertDialogAction(AlertDialogInfo.REMOVE_ITEMS))
    }
}
