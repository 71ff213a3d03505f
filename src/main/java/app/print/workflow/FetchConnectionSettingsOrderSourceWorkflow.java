/*
 * Fetches every given store through the unified API and builds a map from store id to that store's
 * configuration. ServiceCallMapper with selector 0 fans the store ids out into one request per id.
 * The returned holders are unwrapped to their stores and collected into a single map, which is
 * emitted once every request has succeeded.
 */
package app.print.workflow;

import com.zaldavan.internal.android.network.models.organization.StoreConfiguration;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.Analytics;
import workflow.CachedWorkflow;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import app.network.UnifiedApiClient;
import com.zaldavan.internal.android.network.models.organization.Store2;
import com.zaldavan.internal.android.network.models.organization.StoreHolder;
import io.reactivex.rxjava3.functions.Function;

public final class FetchConnectionSettingsOrderSourceWorkflow
        extends CachedWorkflow<List<String>, Map<String, StoreConfiguration>> {
    public final UnifiedApiClient printerService;

    public FetchConnectionSettingsOrderSourceWorkflow(Analytics analytics,
                                                      UnifiedApiClient printerService) {
        super(analytics, "fetch_connection_settings_order_source_workflow", new HashMap<>());
        this.printerService = printerService;
    }

    @Override
    public final Single<Map<String, StoreConfiguration>> createSource(List<String> storeIds) {
        Observable storeIdSource = Observable.fromIterable(storeIds);
        // Selector 0 makes ServiceCallMapper call getStoreObservable with each store id.
        ServiceCallMapper storeRequest = new ServiceCallMapper(this.printerService, 0);
        // delayErrors is false, so the first failing store request ends the whole result with that
        // error. The stores arrive in the order their requests finish.
        io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle stores =
                new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle<>(storeIdSource, storeRequest, false);
        // Each store holder is unwrapped to its store before the map is built.
        ObservableMap filteredStores = new ObservableMap<>(stores, holder -> ((StoreHolder) holder).getStore());
        Function<Object, String> keySelector = store -> ((Store2) store).id();
        Function<Object, StoreConfiguration> valueSelector = store -> ((Store2) store).configuration();
        // toMap keeps the last configuration seen for a repeated store id, and an empty id list
        // gives an empty map.
        return filteredStores.toMap(keySelector, valueSelector);
    }
}
