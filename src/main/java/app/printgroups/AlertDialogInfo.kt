/*
 * Holds which group alert dialog to show, NONE by default.
 */
package app.printgroups

data class AlertDialogInfo(
    val type: GroupAlertDialogType = GroupAlertDialogType.NONE
)
