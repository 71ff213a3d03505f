package app.orders

import app.store3.FeedEvent
import app.ui.order.OrderFeedItem
import io.reactivex.rxjava3.core.Flowable
import androidx.paging.PagingData

/**
 * orders may be null, like the paging stream held by PelteDorViewState.
 */
data class ChangePelteDorAction(
    val orders: Flowable<PagingData<OrderFeedItem>>?
) : FeedEvent
