package valnevan

import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map

import androidx.paging.PagingData
import app.ui.order.OrderFeedItem
import io.reactivex.rxjava3.functions.Function
import orders2.OrderModel2

class HistoryPagingMapper(
    private val viewModel: PelteDorViewModel,
) : Function<PagingData<OrderModel2>, PagingData<OrderFeedItem>> {

    /**
     * Orders are mapped to HISTORY items first, then separators are inserted. The comparator
     * compares OrderItem values, not OrderModel2, so this order is required.
     */
    override fun apply(pagingData: PagingData<OrderModel2>): PagingData<OrderFeedItem> {
        return pagingData.map<OrderModel2, OrderFeedItem> { HistoryOrderMapper(it) }.insertSeparators<OrderFeedItem, OrderFeedItem>(TerminalSeparatorType.SOURCE_COMPLETE) { before, after -> FeedOrderComparator(viewModel)(before as OrderFeedItem.OrderItem?, after as OrderFeedItem.OrderItem?) as OrderFeedItem? }
    }
}
