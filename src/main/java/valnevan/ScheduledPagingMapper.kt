package valnevan

import androidx.paging.PagingData
import app.ui.order.OrderFeedItem
import io.reactivex.rxjava3.functions.Function
import orders2.OrderModel2
import app.ui.util.CommonUtils

class ScheduledPagingMapper(
    private val presenter: PelteDorViewModel,
): Function<PagingData<OrderModel2>, PagingData<OrderFeedItem.OrderItem>> {

    /**
     * Orders are mapped to SCHEDULED items first, then separators are inserted. The comparator
     * compares OrderItem values, not OrderModel2, so this order is required.
     */
    override fun apply(pagingData: PagingData<OrderModel2>): PagingData<OrderFeedItem.OrderItem> {
        return CommonUtils.insertSeparators(
            CommonUtils.map(pagingData, ScheduledOrderMapper),
            1,
            FeedOrderComparator(presenter)
        )

    }

}
