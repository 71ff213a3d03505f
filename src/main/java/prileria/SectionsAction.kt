/*
 * Lists every event the sections screen can emit as one sealed hierarchy, so a when over
 * SectionsAction can be exhaustive. Events without data are singleton objects. ClickGroupItem,
 * MoveGroupItem and the two add-group input events carry values as data classes.
 */
package prileria

sealed interface SectionsAction {
    object ScreenLoaded : SectionsAction

    object BackClick : SectionsAction

    object SaveClick : SectionsAction

    object GroupNameSubmit : SectionsAction

    object ToggleHeader : SectionsAction

    data class ClickGroupItem(
        val index: Int,
    ) : SectionsAction

    object UngroupedClick : SectionsAction

    object DeleteGroupClick : SectionsAction

    /**
     * Carries both the from and to positions of a single group move.
     */
    data class MoveGroupItem(
        val from: Int,
        val to: Int,
    ) : SectionsAction

    object ItemDragStart : SectionsAction

    object ConfirmMove : SectionsAction

    object CancelMove : SectionsAction

    object ShowAddTellaNex : SectionsAction

    object HideAddTellaNex : SectionsAction

    data class AddGroupInputShowHideChanged(
        val isVisible: Boolean,
    ) : SectionsAction

    data class AddGroupInputValueChange(
        val value: String,
    ) : SectionsAction

    object DismissAlertDialog : SectionsAction

    object DismissBottomSheet : SectionsAction

    object PreviewClick : SectionsAction

    object SyncMenuClick : SectionsAction

    object ConfirmDelete : SectionsAction

    object ConfirmExit : SectionsAction

    /**
     * A nested sealed group of sheet events, and each one still matches SectionsAction in a when.
     */
    sealed interface SheetAction : SectionsAction {
        object SyncMenuSelected : SheetAction

        object SyncMenuDismissed : SheetAction
    }
}
