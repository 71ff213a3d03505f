/*
 * Turns each feed event and the previous screen state, which may be null, into a new PelteDorState
 * built from six parts: header, feeds view, navigation, customer support dialog, network UI and
 * refund. Each part starts from its previous value, or from a default when the state or part is
 * null. Only actions of the matching type then change that part, so most events change one part
 * and carry the others forward.
 */
package valnevan

import androidx.navigation.ActionOnlyNavDirections
import app.orders.ChangePelteDorAction
import app.orders.CustomerSupportDialogState
import app.orders.DismissAction
import app.orders.FacilityChangedAction
import app.orders.InitAction
import app.orders.ItemAction
import app.orders.NavigationState
import app.orders.NetworkAction
import app.orders.NetworkUiState
import app.orders.PelteDorState
import app.orders.PelteDorViewState
import app.orders.OrderHeaderViewState
import app.orders.RefundState
import app.orders.RequestRefundAction
import app.orders.RequestRejectReasonAction
import app.orders.ResetOrderListAction
import app.store3.FeedEvent
import com.valrerio.otter_merchant.R

/**
 * Implementing the function type lets this object be passed directly wherever a reducer function
 * of event and nullable state is expected.
 */
public object PelteDorReducer : (@ParameterName(name = "action") FeedEvent, @ParameterName(name = "state") PelteDorState?) -> PelteDorState {
    public override operator fun invoke(action: FeedEvent, state: PelteDorState?): PelteDorState {
        // The store name is read only to build a default header; an existing header is reused as
        // is.
        var storeName: String? = state?.headerViewState?.storeName
        if (storeName == null) {
            storeName = ""
        }
        var headerViewState: OrderHeaderViewState = (state?.headerViewState ?: OrderHeaderViewState(storeName, R.string.order_feeds_order_list_active))
        if (action is FacilityChangedAction) {
            // A facility change replaces only the store name, and a reset returns the feed title
            // to the active-list string.
            headerViewState = headerViewState.copy(storeName = action.facility.name)
        } else if (action is ResetOrderListAction) {
            headerViewState = headerViewState.copy(feedName = R.string.order_feeds_order_list_active)
        }
        var feedsState: PelteDorViewState? = state?.feedsViewState
        if (feedsState == null) {
            // Default feeds state has no paging data and no progress ids.
            feedsState = PelteDorViewState(null, emptyList())
        }
        if (action is ChangePelteDorAction) {
            feedsState = feedsState.copy(orderPagingData = action.orders)
        } else if (action is ItemAction) {
            // Ids are delivery names and the list allows duplicates: with [a], showing a gives [a,
            // a], and hiding a then removes only the first match, leaving [a]. A null name is
            // never added, and removing it changes nothing.
            val newIds: MutableList<String> = feedsState.displayProgressionIds.toMutableList()
            if (action.displayProgress) {
                val id: String? = action.orderModel.order.placement?.delivery?.name
                if (id != null) {
                    newIds.add(id)
                }
            } else {
                val removedId: String? = action.orderModel.order.placement?.delivery?.name
                newIds.remove(removedId)
            }
            feedsState = feedsState.copy(displayProgressionIds = newIds)
        }
        // Dismiss gives a non-null state with no directions, which clears navigation. Init
        // requests the selection screen; a card's tap the details of the order the feed kept
        // (CurrentFacilityProvider.openOrderDetails). Any other action keeps the previous navigation.
        val goneState: NavigationState? = (if (action is DismissAction) {
            NavigationState(null)
        } else {
            if (action is InitAction) NavigationState(ActionOnlyNavDirections(R.id.action_pelteDorFragment_to_pelteDorSelectionFragment))
            else if (action is app.orders.NavigateToOrderDetailsAction) NavigationState(peltedor.PelteDorToOrderDetailsAction()) else null
        } ?: state?.navigationState)
        // No action changes this dialog state here; it is only carried forward or defaulted.
        val customerSupportDialogState: CustomerSupportDialogState = (state?.customerSupportDialogState ?: CustomerSupportDialogState())
        var networkUiState: NetworkUiState = (state?.networkUiState ?: NetworkUiState())
        if (action is NetworkAction) {
            // Branches follow the declaration order of the network status entries.
            when (action.networkStatus.ordinal) {
                // Ordinal 0 sets only the first constructor flag to true and keeps both snackbar
                // flags and the message.
                0 -> {
                    networkUiState = NetworkUiState(true, networkUiState.showErrorSnackBar, networkUiState.showInfoSnackBar, networkUiState.message)
                }

                1 -> {
                    // Ordinal 1 builds a fresh state, so every field not passed, the error
                    // snackbar flag included, takes its constructor default.
                    networkUiState = NetworkUiState(showInfoSnackBar = action.showSnackBar, message = action.message)
                }

                2 -> {
                    // Ordinal 2 likewise resets the fields not passed and turns on the error
                    // snackbar with the action's message.
                    networkUiState = NetworkUiState(showErrorSnackBar = true, message = action.message)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
        var refundState: RefundState = (state?.refundState ?: RefundState())
        if (action is RequestRefundAction) {
            // A refund request stores the order and the refund dialog flag, and keeps the current
            // reject-reason flag.
            refundState = RefundState(action.orderModel, action.showRefundApplication, refundState.displayRejectReason)
        } else if (action is RequestRejectReasonAction) {
            // Deny in the refund dialog: the refund dialog closes and the reason dialog opens for
            // the same order (or closes).
            refundState = RefundState(action.orderModel, false, action.showRejectReason)
        }
        // Arguments are positional, so their order must match the PelteDorState constructor.
        return PelteDorState(headerViewState, feedsState, goneState, customerSupportDialogState, networkUiState, refundState)
    }
}
