/*
 * Maps paged order models to feed items. Each order becomes a row through FeedItemBuilder, and
 * then FeedHeaderBuilder may add a header between neighbouring rows.
 */
package valnevan

import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import app.ui.order.OrderFeedItem

import io.reactivex.rxjava3.functions.Function
import orders2.AbstractOrderModel

class FeedPagingMapper(
    private val viewModel: PelteDorViewModel,
) : Function<androidx.paging.PagingData<AbstractOrderModel>, androidx.paging.PagingData<OrderFeedItem>> {
    override fun apply(pagingData: androidx.paging.PagingData<AbstractOrderModel>): androidx.paging.PagingData<OrderFeedItem> {
        val withStatusSeparator = pagingData.map<AbstractOrderModel, OrderFeedItem> { FeedItemBuilder(viewModel)(it) }
        // A fresh builder per gap reads the view model's state at that moment. With
        // SOURCE_COMPLETE, separators at the list ends appear only after the source loads its last
        // page; a null result adds no header.
        val withHeaders = withStatusSeparator.insertSeparators<OrderFeedItem, OrderFeedItem>(TerminalSeparatorType.SOURCE_COMPLETE) { before, after -> FeedHeaderBuilder(viewModel)(before as OrderFeedItem.OrderItem?, after as OrderFeedItem.OrderItem?) as OrderFeedItem? }
        return withHeaders
    }
}
