/*
 * The result of a popup fetch: either the list of popup items, or a failure that wraps the caught
 * throwable.
 */
package popup2

import app.content.model.GetPopupItemsQuery

sealed interface PopupState {
    data class Success(val menuItems: Collection<GetPopupItemsQuery.Data.Popups.PopupItem>) : PopupState
    sealed interface Failure : PopupState {
        data class Other(val throwable: Throwable) : Failure
    }
}
