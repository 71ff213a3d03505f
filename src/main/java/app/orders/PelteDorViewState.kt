package app.orders

import app.ui.order.OrderFeedItem
import io.reactivex.rxjava3.core.Flowable
import q5.b2_2

/**
 * The paging stream may be null; displayProgressionIds is never null but may be empty.
 */
data class PelteDorViewState(
    val orderPagingData: Flowable<b2_2<OrderFeedItem>>?,
    val displayProgressionIds: List<String>
)
