/*
 * Loads one page of orders for a paging list from one of two server endpoints. When the tenant
 * matches the feature ids, it requests multi-station orders, which need a non-empty station list.
 * Otherwise it requests order history. A pair of mappers, chosen by mapKind, turns either request
 * into a paging result: one handles the response and one handles a failure.
 */
package orders2;

import app.network.UnifiedApiClient;

import app.orders3.OrderDisplayUtils;

import app.errors.ErrorCallback;


import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import java.util.List;

import androidx.paging.PagingSource;

import android.text.TextUtils;

public final class ActiveOrdersPagingSource extends BaseOrdersPagingSource {
    public ActiveOrdersPagingSource(final UnifiedApiClient api,
                                    final ErrorCallback errorSink,
                                    final String tenantId,
                                    final String storeId,
                                    final List stationIds,
                                    final List statusFilters,
                                    final List featureIds,
                                    final Observer<OrderResult> emitter){
        super(api, errorSink, tenantId, storeId, stationIds, statusFilters, featureIds, emitter);
    }

    @Override
    public Single<PagingSource.LoadResult<String, AbstractOrderModel>> loadSingle(final PagingSource.LoadParams<String> loadParams){
        // The first load has no key, so a null or empty key becomes an empty string, which the API
        // receives as the page cursor.
        String key = loadParams.getKey();
        if(TextUtils.isEmpty(key)){
            key = "";
        } else{
            key = loadParams.getKey();
        }
        final var pageKey = key;
        final var api = this.orderApi;
        final var storeId = this.storeId;

        final var statusFilters = this.statusFilters;
        final var multiStation = OrderDisplayUtils.containsMatch(this.tenantId, this.featureIds);

        final Single request;
        // The history request uses the second pair of mapper kinds.
        final int mapKind;
        if(multiStation){
            final var stationIds = this.stationIds;
            // Without stations the request is never sent and the error result is returned
            // directly, so errorSink is not told.
            if(stationIds != null && stationIds.size() != 0){
                final var selectedStationIds = this.stationIds;
                request = api.getMultiStationOrders(loadParams.getLoadSize(), storeId, selectedStationIds, pageKey, statusFilters);
                mapKind = 0;
            } else{
                return Single.just(new PagingSource.LoadResult.Error(new RuntimeException("stationIds could not be null or empty")));
            }
        } else{
            request = api.getOrderHistory(loadParams.getLoadSize(), storeId, pageKey, statusFilters);
            mapKind = 2;
        }
        final var source = request;
        final var pageMapper = new OrdersLoadMapperAlt(this, mapKind);
        final var mapped = new SingleMap(source, pageMapper);
        // The error mapper always takes the kind right after the success mapper's kind, so
        // multi-station uses 0 and 1 and history uses 2 and 3. SingleOnErrorReturn passes any
        // request failure to this mapper instead of failing the Single.
        final var errorMapper = new OrdersLoadMapperAlt(this, mapKind + 1);
        final var result = new SingleOnErrorReturn(mapped, errorMapper, null);
        return (result);
    }
}
