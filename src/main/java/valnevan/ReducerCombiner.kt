package valnevan

import app.ui.order.OrderFeedItem

class ReducerCombiner(private val viewModel: PelteDorViewModel) : (OrderFeedItem.OrderItem?, OrderFeedItem.OrderItem?) -> Any? {
    override fun invoke(previous: OrderFeedItem.OrderItem?, current: OrderFeedItem.OrderItem?): Any? {
        // Header logic lives in PelteDorViewModel.buildHeaderModel; this only adapts the call
        // shape.
        return PelteDorViewModel.buildHeaderModel(viewModel, previous, current)
    }
}
