/*
 * Fetches active orders and reuses the first page when the server reports it unchanged. A
 * first-page call sends the order id of the matching cached page, stores the new page on success
 * and falls back to the cached page on HTTP 304. Later pages go straight to the API without the
 * cache. The mutex guards only cache reads and writes, never the network call.
 */
package orders2

import app.network.UnifiedApiClient
import com.zaldavan.internal.android.network.models.OrdersResponse
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException

/**
 * Wraps the active orders API to allow for caching of the first page.
 */
class ActiveOrdersApiWrapper(
    orderApiClient : UnifiedApiClient
) {
    /**
     * Holds the last first page fetched, with the facility, store ids and limit it was fetched
     * for; it is null until one succeeds.
     */
    var cache: OrdersResponseCache? = null
    val api: UnifiedApiClient = orderApiClient
    /**
     * Kotlin's Mutex is not reentrant, which is why each lock is taken and released around a short
     * cache step only.
     */
    val mutex = Mutex()

    /**
     * Loads active orders. The first page is cached and returned again when the API answers 304.
     */
    suspend fun getActiveOrders(
        facilityId: String,
        storeIds: List<String>,
        offset: String,
        limit: Int
    ): OrdersResponse {

        // A blank offset, such as "" or "  ", counts as the first page, while "abc" does not.
        return if(isFirstPage(offset)) {
            var ordersId = mutex.withLock {
                cache?.let {
                    // The order id is only sent when facility, store ids (list equality, so order
                    // matters) and limit all equal the cached ones; otherwise null is sent.
                    if(it.matches(facilityId, limit, storeIds)) {
                        it.ordersResponse.getOrderId()
                    } else {
                        null
                    }
                }
            }

            try {
                getActiveOrders(
                    facilityId,
                    limit,
                    storeIds,
                    offset,
                    ordersId
                )
            } catch (exception: HttpException) {
                mutex.withLock {
                    // The cache is checked again because another call may have replaced it during
                    // the request. Any other status, or a 304 with no matching cache, is rethrown.
                    if(exception.code() == 304 /* Not Modified */) {
                        cache.let {
                            if(it != null && it.matches(facilityId, limit, storeIds)) {
                                checkNotNull(cache).ordersResponse
                            } else {
                                throw exception
                            }
                        }
                    } else {
                        throw exception
                    }
                }
            }
        } else {
            // Later pages are neither cached nor conditional, so they always send a null order id.
            api.getActiveOrdersV2(
                facilityId,
                storeIds,
                offset,
                limit,
                null
            )
        }
    }

    /**
     * Every successful fetch replaces the cache, whether or not an order id was sent.
     */
    private suspend fun getActiveOrders(
        facilityId: String, limit: Int, storeIds: List<String>,
        offset: String, ordersId: String?
    ): OrdersResponse {
        val fetchedPage = api.getActiveOrdersV2(
            facilityId,
            storeIds,
            offset,
            limit,
            ordersId
        )

        mutex.withLock {
            cache = OrdersResponseCache(
                facilityId,
                storeIds,
                limit,
                fetchedPage
            )
        }

        return fetchedPage
    }

    /**
     * Return true when this fetch is for the first page of data
     */
    private fun isFirstPage(offset: String) = offset.isBlank()

    data class OrdersResponseCache(
        val facilityId: String,
        val storeIds: List<String>,
        val limit: Int,
        val ordersResponse: OrdersResponse
    ) {

        // Compares the three request keys but not the cached response.
        fun matches(facilityId: String, limit: Int, storeIds: List<String>): Boolean =
            this.facilityId == facilityId && this.storeIds == storeIds && this.limit == limit

    }
}
