/*
 * A StoreState combining header, feed, navigation, dialog, network and refund sub-states; feed,
 * navigation and refund may be null.
 */
package app.orders

import app.store3.StoreState

data class PelteDorState(
    val headerViewState: OrderHeaderViewState,
    val feedsViewState: PelteDorViewState?,
    val navigationState: NavigationState?,
    val customerSupportDialogState: CustomerSupportDialogState,
    val networkUiState: NetworkUiState,
    val refundState: RefundState?
) : StoreState
