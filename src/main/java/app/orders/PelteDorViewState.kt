/*
 * Feed state made of a nullable paging stream of OrderFeedItem and a list of string ids named
 * displayProgressionIds.
 */
package app.orders

import app.ui.order.OrderFeedItem
import io.reactivex.rxjava3.core.Flowable
import androidx.paging.PagingData

data class PelteDorViewState(
    val orderPagingData: Flowable<PagingData<OrderFeedItem>>?,
    val displayProgressionIds: List<String>
)
