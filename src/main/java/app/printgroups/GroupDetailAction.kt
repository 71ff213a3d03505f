/*
 * Lists the actions the group detail screen can dispatch. Singleton objects stand for actions that
 * carry no data, and data classes carry a payload such as a PrintItem, a group name or a flag.
 * Because the interface is sealed, a when over it can cover every case without an else branch.
 * Some actions come in pairs: select all and deselect all, show and dismiss an alert, cancel and
 * confirm.
 */
package app.printgroups

sealed interface GroupDetailAction {
    object ClickOpenMenuAction : GroupDetailAction
    object ClickCloseAction : GroupDetailAction
    object ClickSelectAllAction : GroupDetailAction
    object ClickDeselectAllAction : GroupDetailAction
    object ClickRenameAction : GroupDetailAction
    object ClickUndoAction : GroupDetailAction
    object ClickCancelAction : GroupDetailAction
    object ClickConfirmAction : GroupDetailAction
    object ClickAddGroupAction : GroupDetailAction
    object ClickBackAction : GroupDetailAction
    object ClickDeleteGroupAction : GroupDetailAction
    object ClickMoveGroupAction : GroupDetailAction
    object ClickSaveAction : GroupDetailAction
    object ClickAlertDismissAction : GroupDetailAction
    object DismissAlertDialogAction : GroupDetailAction
    object ConfirmRemoveItemsAction : GroupDetailAction
    object ConfirmAlertDialogAction : GroupDetailAction
    /**
     * Defaults to NONE when no dialog type is given.
     */
    data class ShowAlertDialogAction(
        val alertDialogType: GroupAlertDialogType = GroupAlertDialogType.NONE
    ) : GroupDetailAction

    data class ClickCheckOneAction(val printItem: PrintItem) : GroupDetailAction
    /**
     * Defaults to true, so the action without an argument means the checks are shown.
     */
    data class DisplayChecksAction(val display: Boolean = true) : GroupDetailAction

    data class MoveItemsToGroupAction(val groupName: String) : GroupDetailAction
    data class RenameGroupAction(val newName: String) : GroupDetailAction
    /**
     * Carries two Int values, a source and a target.
     */
    data class MoveItemAction(val from: Int, val to: Int) : GroupDetailAction
    data class PrintItemAction(val printItem: PrintItem) : GroupDetailAction
    data class DetailsInputShowHideAction(val showHide: Boolean) : GroupDetailAction
}
