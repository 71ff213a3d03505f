package valnevan

import app.ui.util.CommonUtils
import io.reactivex.rxjava3.functions.Function
import orders2.OrderModel2

class FeedPagingMapper(
    private val viewModel: PelteDorViewModel,
) : Function<androidx.paging.PagingData<OrderModel2>, androidx.paging.PagingData<Any>> {
    override fun apply(pagingData: androidx.paging.PagingData<OrderModel2>): androidx.paging.PagingData<Any> {
        val withStatusSeparator = CommonUtils.mapFlow(pagingData, FeedItemBuilder(viewModel))
        // Separators are inserted after item mapping, and the trailing footer comes from a null
        // current.
        val withHeaders = CommonUtils.flowWithTerminalSeparator(
            withStatusSeparator,
            1,
            FeedHeaderBuilder(viewModel)
        )
        return withHeaders
    }
}
