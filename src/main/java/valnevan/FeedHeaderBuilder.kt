/*
 * Separator function for the paged order feed: it gets each pair of neighbouring order items and
 * returns a footer, a header, or null when nothing goes between them.
 */
package valnevan

import app.ui.order.FooterModel
import app.ui.order.HeaderModel
import app.ui.order.OrderFeedItem
import com.valrerio.otter_merchant.R

// Adds a footer after the last item and a header wherever the order status changes.
class FeedHeaderBuilder(private val viewModel: PelteDorViewModel) : (OrderFeedItem.OrderItem?, OrderFeedItem.OrderItem?) -> Any? {
    override fun invoke(previous: OrderFeedItem.OrderItem?, current: OrderFeedItem.OrderItem?): Any? {
        return if (current == null) {
            FooterModel()
        } else if (previous != null && previous.order.status.code >= current.order.status.code) {
            null
        } else {
            val status = current.order.status
            // The title comes from the status ordinal, not its code; a null status or an ordinal
            // above 5 gets the unknown header.
            val titleRes = when (status?.ordinal) {
                0 -> R.string.order_feeds_header_pending
                1 -> R.string.order_feeds_header_prepairing
                2 -> R.string.order_feeds_header_ready_for_pick_up
                3 -> R.string.order_feeds_header_handed_off
                4 -> R.string.order_feeds_header_delivered
                5 -> R.string.order_feeds_header_canceled
                else -> R.string.order_feeds_header_unknown
            }
            HeaderModel(null, titleRes)
        }
    }
}
