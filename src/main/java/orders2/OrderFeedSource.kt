package orders2

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.errors.ErrorCallback
import app.network.UnifiedApiClient
import app.orders3.OrderDisplayUtils
import com.google.common.collect.ImmutableList
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx3.rxSingle

/**
 * Pages of the active order feed of one facility (GET /ufo/otter_order_active[_v2], or
 * /ufo/otter_multi_station_order for internal organizations with stations). Orders of the same
 * status are sorted by the base comparison; statuses keep their declaration order.
 */
class OrderFeedSource(
    orderApi: UnifiedApiClient,
    errorSink: ErrorCallback,
    tenantId: String,
    facilityId: String,
    stationIds: List<String>,
    storeIds: List<String>,
    internalOrganizationIds: ImmutableList<String>,
    emitter: Observer<OrderResult>,
    val apiWrapper: ActiveOrdersApiWrapper,
    val useCoroutines: Boolean,
) : BaseOrdersPagingSource(orderApi, errorSink, tenantId, facilityId, stationIds, storeIds, internalOrganizationIds, emitter) {

    override fun loadSingle(loadParams: LoadParams<String>): Single<LoadResult<String, AbstractOrderModel>> {
        // The feed's 10-second refresh tick hands back the same flow, so the active feed loads again
        // here: 10 seconds after a refresh this source is invalidated, and the pager loads a new one.
        if (loadParams is LoadParams.Refresh) Completable.timer(10L, TimeUnit.SECONDS).subscribe { invalidate() }
        // A null or empty key means the first page, sent as an empty offset, which apiWrapper
        // treats as cacheable.
        val page = loadParams.key.orEmpty()

        val request =
            if (OrderDisplayUtils.containsMatch(tenantId, featureIds)) {
                // This path needs station ids; with none, an error result is returned without
                // calling the API.
                if (stationIds.isNullOrEmpty()) {
                    return Single.just(LoadResult.Error(RuntimeException("stationIds could not be null or empty")))
                }
                orderApi.getMultiStationOrders(loadParams.loadSize, storeId, stationIds, page, statusFilters)
            } else if (useCoroutines) {
                rxSingle { apiWrapper.getActiveOrders(storeId, statusFilters, page, loadParams.loadSize) }
            } else {
                orderApi.getActiveOrders(loadParams.loadSize, storeId, page, statusFilters)
            }

        // Results and errors both become load results, so API failures do not fail the Single.
        return request
            .map<LoadResult<String, AbstractOrderModel>> { fetchOrderPage(it) }
            .onErrorReturn { toLoadError(it) }
    }

    override fun compareOrders(o1: AbstractOrderModel, o2: AbstractOrderModel): Int {
        val byStatus = o1.status.ordinal.compareTo(o2.status.ordinal)
        return if (byStatus == 0) super.compareOrders(o1, o2) else byStatus
    }
}
