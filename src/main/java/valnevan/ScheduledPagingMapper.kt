package valnevan

import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map

import androidx.paging.PagingData
import app.ui.order.OrderFeedItem
import io.reactivex.rxjava3.functions.Function
import orders2.AbstractOrderModel

class ScheduledPagingMapper(
    private val presenter: PelteDorViewModel,
): Function<PagingData<AbstractOrderModel>, PagingData<OrderFeedItem>> {

    /**
     * Orders are mapped to SCHEDULED items first, then separators are inserted. The comparator
     * compares OrderItem values, not AbstractOrderModel, so this order is required.
     */
    override fun apply(pagingData: PagingData<AbstractOrderModel>): PagingData<OrderFeedItem> {
        return pagingData.map<AbstractOrderModel, OrderFeedItem> { ScheduledOrderMapper(it) }.insertSeparators<OrderFeedItem, OrderFeedItem>(TerminalSeparatorType.SOURCE_COMPLETE) { before, after -> FeedOrderComparator(presenter)(before as OrderFeedItem.OrderItem?, after as OrderFeedItem.OrderItem?) as OrderFeedItem? }

    }

}
