/*
 * Holds the selected order feed type, which starts at ACTIVE_ORDERS_FEEDS, plus three readiness
 * flags that start true; currentFeedType reads the LiveData value and throws if it is null.
 */
package app.order2

import androidx.lifecycle.MutableLiveData
import orders2.AbstractOrderModel

class PelteDorViewModel {
    val feedTypeLiveData = MutableLiveData<FeedType>()
    val ordersLiveData = MutableLiveData<AbstractOrderModel>()
    var isScheduledFeedReady = true
    var isActiveFeedReady = true
    var isFullFeedReady = true

    enum class FeedType {
        ACTIVE_ORDERS_FEEDS,
        FULL_ORDERS_FEEDS,
        SCHEDULED_ORDER_FEEDS,
    }

    val currentFeedType: FeedType
        get() = feedTypeLiveData.value!!

    init {
        feedTypeLiveData.value = FeedType.ACTIVE_ORDERS_FEEDS
    }
}
