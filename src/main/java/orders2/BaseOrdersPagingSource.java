/*
 * Shared base for paging sources that load orders as pages keyed by a string cursor. Subclasses
 * build the request in loadSingle, and load mappers send successful responses to fetchOrderPage
 * and failures to toLoadError. fetchOrderPage turns the response's customer id into the next
 * cursor, keeps it in lastFilter and sorts each page with compareOrders. getRefreshKey reads the
 * loaded pages to choose where a refresh restarts.
 */
package orders2;

import app.network.UnifiedApiClient;

import com.zaldavan.internal.android.network.models.OrdersResponse;

import kotlin.collections.CollectionsKt;

import app.errors.ErrorCallback;


import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observer;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;



import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import androidx.paging.rxjava3.RxPagingSource;


import android.text.TextUtils;

import timber.log.Timber;

public abstract class BaseOrdersPagingSource extends RxPagingSource<String, AbstractOrderModel> {
    public final UnifiedApiClient orderApi;
    public final ErrorCallback errorSink;
    public final String tenantId;
    public final String storeId;
    public final List<String> stationIds;
    public final List<String> statusFilters;
    public final List<String> featureIds;
    public final Observer<OrderResult> emitter;
    /**
     * Cursor of the last page returned. It starts null and is the only state that changes across
     * loads, so a response that repeats it ends paging.
     */
    public String lastFilter;

    public BaseOrdersPagingSource(final UnifiedApiClient api,
                                  final ErrorCallback errorSink,
                                  final String tenantId,
                                  final String storeId,
                                  final List stationIds,
                                  final List statusFilters,
                                  final List featureIds,
                                  final Observer<OrderResult> emitter){
        this.orderApi = api;
        this.storeId = storeId;
        this.tenantId = tenantId;
        this.stationIds = stationIds;
        this.statusFilters = statusFilters;
        this.featureIds = featureIds;
        this.errorSink = errorSink;
        this.emitter = emitter;
    }

    @Override
    public String getRefreshKey(final PagingState<String, AbstractOrderModel> loadResult){
        // Returns null, so paging restarts from its first load, when there is no anchor position
        // or every loaded page is empty.
        final var statesIndex = loadResult.getAnchorPosition();
        if(statesIndex != null){
            final int index = statesIndex;
            final List pages = loadResult.getPages();
            final var pageData = ((Iterable)pages);
            // emptyFlag stays 1 only if the page list is empty or no page has data; the first page
            // with data clears it.
            var emptyFlag = 1;
            if(!(pageData instanceof Collection) || !((Collection)pageData).isEmpty()){
                for(final Object pa : pageData){
                    if(!((PagingSource.LoadResult.Page)pa).getData().isEmpty()){
                        emptyFlag = 0;
                        break;
                    }
                }
            }
            final PagingSource.LoadResult.Page chunk;
            if(emptyFlag != 0){
                chunk = null;
            } else{
                // The page closest to the anchor position (leading placeholders left out); an
                // anchor inside the leading placeholders falls back to the last page.
                chunk = loadResult.closestPageToPosition(index);
            }
            if(chunk != null){
                // The nearest page's next key is used, so the refresh loads from the cursor that
                // followed that page.
                return (String)chunk.getNextKey();
            }
        }
        return null;
    }

    public abstract Single<PagingSource.LoadResult<String, AbstractOrderModel>> loadSingle(final PagingSource.LoadParams<String> loadParams);

    /**
     * comparison function used to sort orders:
     * 1. If both orders have timing details and integer store names, compares the store names as integers, highest first.
     * 2. If only one order has timing details and an integer store name, that order comes first.
     * 3. Otherwise compares by arrival time with latest orders first.
     */
    public int compareOrders(final AbstractOrderModel o1, final AbstractOrderModel o2){
        final var storeIdInt1 = storeNumber(o1);
        final var storeIdInt2 = storeNumber(o2);
        // Example: store names "12" and "7" give 7.compareTo(12) = -1, so the order from store 12
        // sorts first.
        if(storeIdInt1 != null && storeIdInt2 != null){
            return storeIdInt2.compareTo(storeIdInt1);
        } else if(storeIdInt1 != null || storeIdInt2 != null){
            return storeIdInt1 != null ? -1 : 1;
        } else{
            final var arrivalTimeInfo1 = o1.getOrder().getCreatedAt();
            final var arrivalTimeInfo2 = o2.getOrder().getCreatedAt();
            if(arrivalTimeInfo1 == null && arrivalTimeInfo2 == null){
                return 0;
            } else if(arrivalTimeInfo1 == null){
                return -1;
            } else if(arrivalTimeInfo2 == null){
                return 1;
            } else{
                return arrivalTimeInfo2.compareTo(arrivalTimeInfo1);
            }
        }
    }

    /**
     * Returns null, which compareOrders treats as no store number, when the customer order, its
     * timing or the store name is missing, or when the name does not parse.
     */
    private static Integer storeNumber(final AbstractOrderModel o){
        final var order = o.customerOrder();
        final var storeName = o.storeName();
        if(order == null || order.getTiming() == null || storeName == null){
            return null;
        }
        try{
            // A store name that is not an integer throws NumberFormatException.
            return Integer.valueOf(storeName);
        } catch(final Exception e){
            return null;
        }
    }

    public final PagingSource.LoadResult.Page<String, AbstractOrderModel> fetchOrderPage(final OrdersResponse page){
        Timber.Forest log = Timber.Forest;
        log.tag("ActiveOrdersPagingSrc");
        log.d(page.toString());
        final String newFilter;
        // An empty customer id counts as absent, which makes the page's next key null and so marks
        // it as the last page.
        if(TextUtils.isEmpty(page.getCustomerId())){
            newFilter = null;
        } else{
            newFilter = page.getCustomerId();
        }
        // If the response repeats the previous cursor, an empty page with no keys is returned, so
        // paging stops; a null lastFilter never matches. Example: cursors "a", "b", "b" give two
        // full pages and then an empty one.
        if(!TextUtils.isEmpty(lastFilter) && lastFilter.equals(newFilter)){
            return new PagingSource.LoadResult.Page<>(Collections.<AbstractOrderModel>emptyList(), null, null);
        }
        lastFilter = newFilter;
        // Each raw order is wrapped by the model factory, and the list is sorted with
        // compareOrders before it becomes the page. The previous key is null, so paging only moves
        // forward.
        return new PagingSource.LoadResult.Page<String, AbstractOrderModel>((List<AbstractOrderModel>)(List)page.orders().stream().map(o -> AbstractOrderModel.Factory.INSTANCE.create((com.zaldavan.internal.android.network.models.orders.OtterOrder) o))
                .sorted(this::compareOrders)
                .collect(Collectors.toList()), null, newFilter);
    }

    public final PagingSource.LoadResult.Error<String, AbstractOrderModel> toLoadError(final Throwable error){
        Timber.Forest log = Timber.Forest;
        log.tag("ActiveOrdersPagingSrc");
        log.e(error);
        // The error goes to errorSink as well as into the returned LoadResult.Error, so the
        // caller's handler sees it alongside the paging error state.
        errorSink.onError(error);
        return new PagingSource.LoadResult.Error<>(error);
    }
}
