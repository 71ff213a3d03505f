/*
 * Lists every user action the add-to-group screen can send, as a sealed hierarchy so a when over
 * it can be exhaustive.
 */
package app.addtogroup

sealed interface AddToGroupAction {
    data class SearchValueChange(val value: String) : AddToGroupAction
    object ClearSearchAction : AddToGroupAction
    object SubmitAction : AddToGroupAction
    data class ProductCheckedChange(val index: Int, val isChecked: Boolean) : AddToGroupAction
    object ConfirmMoveAction : AddToGroupAction
    object BackAction : AddToGroupAction
    /**
     * The confirm, dismiss and cancel actions share one subtype, so they can be matched together
     * or one by one.
     */
    sealed interface GroupActionSubtype : AddToGroupAction {
        object GroupActionConfirm : GroupActionSubtype
        object GroupActionDismiss : GroupActionSubtype
        object GroupActionCancel : GroupActionSubtype
    }
}
