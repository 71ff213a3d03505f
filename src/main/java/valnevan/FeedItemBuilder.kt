/*
 * Turns one order model into a feed row for the active tab and flags whether it should show
 * progress. The flag is set only when the view model's current state lists the order's delivery
 * name among its displayed progression ids.
 */
package valnevan

import app.orders.PelteDorState
import app.ui.order.OrderDataModel
import app.ui.order.OrderFeedItem
import orders2.AbstractOrderModel

class FeedItemBuilder(private val viewModel: PelteDorViewModel) : (AbstractOrderModel) -> OrderDataModel {
    override fun invoke(orderModel: AbstractOrderModel): OrderDataModel {
        // A null state, or a state without feed view state, leaves this null, so the flag falls to
        // false.
        val displayProgressionIds = (viewModel.uiState.state.value as PelteDorState?)?.feedsViewState?.displayProgressionIds
        val deliveryId = orderModel.order.placement?.delivery?.name
        val containsDelivery = if (displayProgressionIds != null) {
            displayProgressionIds.contains(deliveryId)
        } else {
            false
        }
        return OrderDataModel.Builder()
            .orderModel(orderModel)
            .displayProgress(containsDelivery)
            .orderListGroup(OrderFeedItem.OrderFeedTab.ACTIVE)
            .build()
    }
}
