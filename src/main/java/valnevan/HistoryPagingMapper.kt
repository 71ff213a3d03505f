package valnevan

import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map

import androidx.paging.PagingData
import app.ui.order.OrderFeedItem
import io.reactivex.rxjava3.functions.Function
import orders2.AbstractOrderModel

class HistoryPagingMapper(
    private val viewModel: PelteDorViewModel,
) : Function<PagingData<AbstractOrderModel>, PagingData<OrderFeedItem>> {

    /**
     * Orders are mapped to HISTORY items first, then separators are inserted. The comparator
     * compares OrderItem values, not AbstractOrderModel, so this order is required.
     */
    override fun apply(pagingData: PagingData<AbstractOrderModel>): PagingData<OrderFeedItem> {
        return pagingData.map<AbstractOrderModel, OrderFeedItem> { HistoryOrderMapper(it) }.insertSeparators<OrderFeedItem, OrderFeedItem>(TerminalSeparatorType.SOURCE_COMPLETE) { before, after -> FeedOrderComparator(viewModel)(before as OrderFeedItem.OrderItem?, after as OrderFeedItem.OrderItem?) as OrderFeedItem? }
    }
}
