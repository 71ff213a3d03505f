/*
 * Adapts the presenter's header builder to a two-argument function: for the orders before and
 * after a gap, it returns whatever buildHeaderModel gives for that pair.
 */
package valnevan

import app.ui.order.OrderFeedItem

class FeedOrderComparator(
    private val presenter: PelteDorViewModel,
) : (OrderFeedItem.OrderItem?, OrderFeedItem.OrderItem?) -> Any? {

    override fun invoke(old: OrderFeedItem.OrderItem?, new: OrderFeedItem.OrderItem?): Any? {
        return PelteDorViewModel.buildHeaderModel(presenter, old, new)
    }
}
