package orders2

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import api.OtterApi
import app.errors.ErrorCallback
import app.support.TextUtils2
import com.google.common.collect.ImmutableList
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.ObservableEmitter
import kotlinx.coroutines.rx3.rxSingle
import app.orders3.OrderDisplayUtils

/**
 * PagingSource for the order feed
 */
class OrderFeedSource constructor(
    orderApi: OtterApi,
    errorSink: ErrorCallback,
    storeId: String,
    tenantId: String,
    featureIds: List<String>,
    orderStationIds: List<String>,
    lastSeenOrderId: ImmutableList,
    initialLoadEventEmitter: ObservableEmitter,
    val apiWrapper: ActiveOrdersApiWrapper,
    val useCoroutines: Boolean
) : BaseOrdersPagingSource(
    orderApi,
    errorSink,
    storeId,
    tenantId,
    featureIds,
    orderStationIds,
    lastSeenOrderId,
    initialLoadEventEmitter
) {

    override fun load(loadParams: LoadParams<String>): Single<LoadResult<String, OrderModel2>> {

        // A null or empty key means the first page, sent as an empty offset, which apiWrapper
        // treats as cacheable.
        val page = if (TextUtils2.isNullOrEmpty(loadParams.key)) "" else loadParams.key!!

        // This path needs station ids; with none, a LoadResult.Error is returned without calling
        // the API.
        return if (OrderDisplayUtils.containsMatch(tenantId, featureIds)) {
            if (!stationIds.isNullOrEmpty()) {
                orderApi.getMultiStationOrders(
                    loadParams.loadSize,
                    storeId,
                    stationIds,
                    page,
                    statusFilters
                )
                    .map(OrdersLoadMapper(this))
                    .onErrorReturn(OrdersLoadMapper(this))
            } else {
                Single.just(
                    LoadResult.Error(
                        RuntimeException("stationIds could not be null or empty")
                    )
                )
            }
        } else {
            
            val resultant =
                when(useCoroutines) {
                    true ->
                        rxSingle {
                            // storeId fills the facilityId argument and statusFilters the storeIds
                            // argument.
                            apiWrapper.getActiveOrders(
                                storeId,
                                statusFilters,
                                page,
                                loadParams.loadSize
                            )
                        }

                    false ->
                        orderApi.getActiveOtterOrders(
                            loadParams.loadSize,
                            storeId,
                            page,
                            statusFilters
                        )
                }

            // Both endpoints share one mapper for results and errors, so API failures reach it
            // instead of failing the Single.
            resultant
                .map(OrdersLoadMapper(this))
                .onErrorReturn(OrdersLoadMapper(this))
        }
    }


    /**
     * Compares the [OrderModel2] objects for sorting, by status first
     *
     * @param leftOrder the first order in the list of compared items
     * @param rightOrder the second order in the list of compared items
     *
     * @return 1 or -1 when the statuses differ, otherwise the base comparison
     */
    override fun compareOrders(leftOrder : OrderModel2, rightOrder : OrderModel2) : Int {
        // Lower sortOrder comes first: sortOrder 1 against 3 returns -1. Equal statuses use the
        // base comparison.
        return if (leftOrder.getStatus().sortOrder == rightOrder.getStatus().sortOrder) {
            super.compareOrders(leftOrder, rightOrder)
        } else if (leftOrder.getStatus().sortOrder > rightOrder.getStatus().sortOrder) {
            1
        } else {
            -1
        }
    }
}
