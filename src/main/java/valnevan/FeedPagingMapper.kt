package valnevan

import app.ui.util.CommonUtils
import io.reactivex.rxjava3.functions.Function
import orders2.OrderModel2

class FeedPagingMapper(
    private val viewModel: PelteDorViewModel,
) : Function<q5.b2_2<OrderModel2>, q5.b2_2<Any>> {
    override fun apply(pagingData: q5.b2_2<OrderModel2>): q5.b2_2<Any> {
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
